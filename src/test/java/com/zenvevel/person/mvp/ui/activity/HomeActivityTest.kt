/*
 * Robolectric tests of HomeActivity's organisation tree, the person list it opens and its account
 * search, each answered by a local Backend whose canned replies are set per op before the activity
 * starts. Activities are built through go, which records their controllers so down can destroy
 * them before the Backend stops. up stores permission node 7, which the search request is expected
 * to carry.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ixrato.xihuan.Backend
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.entity.OrganNodeE
import kotlinx.android.synthetic.main.person_activity_home.*
import kotlinx.android.synthetic.main.person_activity_person.*
import kotlinx.android.synthetic.main.person_activity_person_detail.*
import kotlinx.android.synthetic.main.person_item_org.view.*
import kotlinx.android.synthetic.main.person_item_person.view.*
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import org.simple.eventbus.EventBus

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val b = Backend()
    private val cs = mutableListOf<ActivityController<*>>()

    @Before fun up() {
        b.start()
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "permission_node_id", 7)
        // With pages = 2 the search test can page once: page 0 and page 1 are fetched, and after
        // that the list is expected to report no more.
        b.answers["QueryAccount"] = Backend.ok(Backend.list(1, """{"account_name":"Li","phone":"1","organ_name":"Q","post_name":"W"}""", pages = 2))
    }

    /**
     * forEach yields Unit, and also then stops the Backend, so the activities are destroyed before
     * it stops answering.
     */
    @After fun down() = cs.forEach { it.destroy() }.also { b.stop() }

    private inline fun <reified T : Activity> go(i: Intent? = null) = Robolectric.buildActivity(T::class.java, i).setup().also { cs += it }.get()
    private fun home(vararg o: String) = b.answers.put("QueryOrganTree", Backend.ok(Backend.list(0, *o))).let { go<HomeActivity>() }
    private fun org(id: Int, t: Int, c: Int) = """{"node":{"permission_node_id":$id,"organ_name":"N$id","organ_type":$t,"account_counts":$c}}"""
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    /**
     * Idles the main looper first so that pending work on it, such as list updates, has run before
     * row 0 is read.
     */
    private fun first(v: RecyclerView) = v.also { shadowOf(it.context.mainLooper).idle() }.getChildAt(0)
    private fun n(op: String) = b.ops().count { it == op }
    /**
     * True only when the recorded QueryAccount body is exactly this JSON, so key order and spacing
     * matter; q(0) is the first search and q(1) the page after it.
     */
    private fun q(p: Int) = b.body("QueryAccount") == """{"permission_node_id":7,"keyword":"L","page":$p}"""

    @Test fun tree() {
        val a = home(org(2, 10, 4))
        assertEquals("N2", "" + first(a.listView).tvOrgName.text)
        for (t in 1..3) EventBus.getDefault().post(t, "update_person_info")
        assertEquals(3, n("QueryOrganTree"))
    }

    @Test fun unit() {
        val a = home(org(1, 70, 0), org(2, 10, 0), org(3, 10, 5))
        // Node 1 has type 70, node 2 no people and node 3 type 10 with five people; the toast is
        // expected from the empty node, and the intent checked next to carry node 3.
        for (i in 0..2) a.listView.getChildAt(i).performClick()
        assertEquals("暂无人员", getTextOfLatestToast())
        assertEquals(OrganNodeE(3, "N3", 10, 5), next().getSerializableExtra("org"))
        val v = go<PersonActivity>(next()).rvPerson
        assertEquals("Li", "${first(v).tvSearchName.text}")
        first(v).performClick()
        assertEquals(PersonDetail2Activity::class.java.name, next().component!!.className)
    }

    @Test fun search() {
        val a = home()
        a.tvSearchInput.setText("L")
        a.btnSearch.performClick()
        val v = a.searchTipView.getChildAt(0) as RecyclerView
        assertEquals(true to "Li", q(0) to "${first(v).tvSearchName.text}")
        // Two load-more calls against a two-page reply: only page 1 is fetched, so the count below
        // stays at 2 and no-more is set.
        repeat(2) { a.searchTipView.loadMore() }
        assertEquals(listOf(true, true, 2), listOf(q(1), a.searchTipView.isNoMore, n("QueryAccount")))
        first(v).performClick()
        val d = go<PersonDetail2Activity>(next())
        assertEquals("Li1QW", listOf(d.tvPersonName, d.tvPersonPhone, d.tvPersonOrgan, d.tvPersonPost).joinToString("") { it.text })
        // Opening a result is expected to close the search view, bring back the tree and clear the
        // input, hence the empty-keyword toast below.
        assertEquals(listOf(false, true), listOf(a.searchTipView.isShown, a.listView.isShown))
        a.btnSearch.performClick()
        assertEquals("请输入搜索关键字", getTextOfLatestToast())
    }
}
