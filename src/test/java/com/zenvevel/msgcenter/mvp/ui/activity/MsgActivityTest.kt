/*
 * Drives the two-tab message screen against Backend: per-tab badge counts and lists, batch
 * handling of selected messages, and each way of leaving batch mode. setUp answers the message
 * query with ids 11 and 12 for both tabs and stores account 9 before building the activity.
 * tearDown takes the controller through pause, stop and destroy.
 */
package com.zenvevel.msgcenter.mvp.ui.activity

import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import com.ixrato.xihuan.Backend
import com.jess.arms.utils.DataHelper
import com.zenvevel.msgcenter.mvp.ui.fragment.MsgListFragment
import kotlinx.android.synthetic.main.msg_activity_msg.*
import kotlinx.android.synthetic.main.msg_fragment_msg_list.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MsgActivityTest {
    private val backend = Backend()
    private val op = "QueryMessageMsg"
    /**
     * One controller per test instance; a always returns its current activity.
     */
    private val c = Robolectric.buildActivity(MsgActivity::class.java)
    private val a get() = c.get()
    private val m2 = """{"id":12}"""

    @Before
    fun setUp() {
        backend.start().answers[op] = Backend.ok(Backend.list(2, """{"id":11}""", m2))
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "accountId", 9)
        c.setup()
        idle()
    }

    @After
    fun tearDown() {
        c.pause().stop().destroy()
        backend.stop()
    }

    private fun right() = a.tvRight.text.toString()
    private fun idle() = shadowOf(getMainLooper()).idle()
    private fun f(i: Int) = a.supportFragmentManager.fragments[i] as MsgListFragment
    private fun badges() = (0..1).map { a.tabLayout.badgeView(it).text.toString() }
    private fun layers() = (0..1).map { f(it).msgLayer.visibility }
    private fun click(v: View) {
        v.performClick()
        idle()
    }

    @Test
    fun countsAndListsPerTab() {
        assertEquals(listOf("2", "2"), badges())
        // The first two requests are the tab queries, msg_type 2 then 1, both for account 9 and
        // state 0, and each tab shows total 2 and two rows.
        assertEquals(listOf(2, 1).map { """{"account_id":9,"msg_type":$it,"parent_tag":"","child_tag":"","state":0}""" },
                backend.sent.take(2).map { it.second })
        assertEquals(listOf(2, 2), (0..1).map { f(it).msgRecycler.childCount })
    }

    @Test
    fun handlesSelected() {
        // Entering batch mode shows the selection layer only on the current tab.
        click(a.tvRight)
        assertEquals("取消", right())
        assertEquals(listOf(View.VISIBLE, View.GONE), layers())
        // From here the query returns only 12, so the refresh after handling leaves one row and
        // badge 1 on tab 0, while tab 1 keeps 2.
        backend.answers[op] = Backend.ok(Backend.list(1, m2))
        click(f(0).msgRecycler.getChildAt(0))
        click(f(0).btnHandle)
        assertEquals("""{"ids":[11],"state":1}""", backend.body("UpdateMessageMsg"))
        assertEquals(listOf("1", "2"), badges())
        assertEquals(1, f(0).msgRecycler.childCount)
        assertEquals("全部处理", right())
        assertEquals(listOf(View.GONE, View.GONE), layers())
    }

    @Test
    fun leavesBatchMode() {
        // Each lambda is one way out of batch mode: the right button again, switching tab, the
        // back button and the back key. None of them closes the screen.
        listOf({ click(a.tvRight) }, { click(a.tabLayout.getChildAt(1)) }, { click(a.btnBack) },
                { a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }).forEach {
            click(a.tvRight)
            assertEquals("取消", right())
            it()
            assertEquals("全部处理", right())
            assertEquals(listOf(View.GONE, View.GONE), layers())
        }
        assertFalse(a.isFinishing)
        // Outside batch mode, the back button finishes the activity.
        click(a.btnBack)
        assertTrue(a.isFinishing)
    }
}
