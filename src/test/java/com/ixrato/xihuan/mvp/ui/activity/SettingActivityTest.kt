/*
 * Checks the settings screen against Backend: avatar change, an absent picked file, logout and the
 * password model. setUp stores a user and registers this class on EventBus, so heads counts
 * change_head events, then builds the activity. tearDown unregisters before stopping Backend.
 */
package com.ixrato.xihuan.mvp.ui.activity

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import com.ixrato.xihuan.Backend
import com.ixrato.xihuan.mvp.model.ChangePSWModel
import com.jess.arms.base.App
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.entity.LoginE
import kotlinx.android.synthetic.main.activity_setting.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val backend = Backend()
    private val app = RuntimeEnvironment.getApplication()
    private var heads = 0
    private lateinit var a: SettingActivity

    @Subscriber(tag = "change_head")
    fun onHead(o: Any) = heads++

    @Before
    fun setUp() {
        backend.start()
        DataHelper.saveDeviceData(app, "user", LoginE("old"))
        EventBus.getDefault().register(this)
        a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        backend.stop()
    }

    /**
     * Clicks the avatar, then answers the started picker with RESULT_OK and a cache-dir file Uri,
     * whether or not that file exists.
     */
    private fun pick(name: String) {
        a.ivHead.performClick()
        val s = shadowOf(a)
        s.receiveResult(s.nextStartedActivityForResult.intent, RESULT_OK, Intent().setData(Uri.fromFile(File(a.cacheDir, name))))
    }

    private fun user() = DataHelper.getDeviceData(app, "user") as LoginE?

    @Test
    fun changeAvatar() {
        // The upload returns x/h.jpg: UpdatePic then receives h.jpg, the stored user gets the full
        // x/h.jpg, and exactly one change_head event fires.
        backend.answers["UploadFile"] = Backend.ok("""{"url":"x/h.jpg"}""")
        File(a.cacheDir, "h.jpg").writeText("img")
        pick("h.jpg")
        assertEquals(listOf("UploadFile", "UpdatePic"), backend.ops())
        // The upload body names the file as "h.jpg" after an equals sign.
        assertTrue("=\"h.jpg\"" in backend.body("UploadFile"))
        assertEquals("""{"url":"h.jpg"}""", backend.body("UpdatePic"))
        assertEquals(LoginE("x/h.jpg"), user())
        assertEquals(1, heads)
    }

    @Test
    fun missingFileSendsNothing() {
        pick("none.jpg")
        assertEquals(listOf<String>(), backend.ops())
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(0, heads)
    }

    @Test
    fun logout() {
        // A second open settings activity shows that logout finishes both instances, not just the
        // clicked one.
        val b = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        b.btnLogout.performClick()
        assertEquals("{}", backend.body("Logout"))
        assertNull(user())
        assertTrue(a.isFinishing && b.isFinishing)
    }

    @Test
    fun changePassword() {
        // The model is built straight from the repository manager. With no answer set, Backend's
        // default ok envelope supplies code 0. The first argument goes out as account_password and
        // the second as password.
        val m = ChangePSWModel((app as App).appComponent.repositoryManager())
        assertEquals(0, m.updatePassword("old1", "new2").blockingFirst().code)
        assertEquals("""{"account_password":"old1","password":"new2"}""", backend.body("UpdatePassword"))
    }
}
