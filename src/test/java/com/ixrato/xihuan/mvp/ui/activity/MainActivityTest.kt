/*
 * Runs the home screen under Robolectric against Backend. It covers the module grid and its saved
 * order, map marks, camera and line, figures and rings, the badge, avatar loading, gated
 * navigation, the update prompt and back handling. Tests seed answers or stored data before start
 * builds a MainActivity, because the activity reads them while starting. start may run again in
 * one test with new answers, and a then holds the newest activity. Map state is found by reach
 * walking the map's fields, and late work is awaited by idling the looper or polling with until.
 */
package com.ixrato.xihuan.mvp.ui.activity

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.model.*
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage
import com.autonavi.base.ae.gmap.GLMapRender
import java.io.File
import com.ixrato.xihuan.Backend
import com.ixrato.xihuan.R
import com.ixrato.xihuan.entity.*
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.util.ThreadUtil
import com.zenvevel.common.view.entity.*
import com.zenvevel.msgcenter.mvp.ui.activity.MsgActivity
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import org.simple.eventbus.EventBus
import java.lang.reflect.Modifier
import java.text.SimpleDateFormat
import java.util.*
import java.util.concurrent.FutureTask

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = Backend()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var a: MainActivity

    @Before fun setUp() {
        backend.start()
        // opensPermittedModulesOnly reads navigation paths back out of these ARouter logs.
        ARouter.openLog()
    }

    @After fun tearDown() = backend.stop()

    /**
     * ans("X", 3) makes X answer total_count 3 with an empty result.
     */
    private fun ans(op: String, n: Int, vararg items: String) = backend.answers.put(op, Backend.ok(Backend.list(n, *items)))
    private fun node(n: Int) = DataHelper.setIntergerSF(app, "permission_node_id", n)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Builds a fresh activity on each call, leaving earlier ones unfinished, then runs pending
     * main-looper work.
     */
    private fun start(i: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, i).setup().get().also { a = it; idle() }
    private fun tv(i: Int, id: Int) = a.listView.getChildAt(i).findViewById<TextView>(id)
    private fun labels() = (0 until a.listView.childCount).map { tv(it, R.id.tvName).text.toString() }
    /**
     * Polls up to 100 times and sleeps 50 ms after each miss, so it fails after roughly five
     * seconds.
     */
    private fun until(c: () -> Boolean) = assertTrue((0..99).any { c().also { if (!it) Thread.sleep(50) } })
    private fun user(vararg p: Pair<String, String>) =
        DataHelper.saveDeviceData(app, "user", LoginE(permissions = HashMap(p.associate { it.first to arrayListOf(it.second) })))

    /**
     * Collects the instances of c reachable from o. Maps are searched through their values and
     * iterables through their items. Any other object is searched through the instance fields of
     * its class chain, but only while class names start with "com.a". The identity set stops
     * cycles and repeats, and a match is not searched any further.
     */
    private fun <T> reach(o: Any?, c: Class<T>, seen: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())): List<T> = when {
        o == null || !seen.add(o) -> emptyList()
        c.isInstance(o) -> listOf(c.cast(o))
        o is Map<*, *> -> o.values.flatMap { reach(it, c, seen) }
        o is Iterable<*> -> o.flatMap { reach(it, c, seen) }
        else -> generateSequence<Class<*>>(o.javaClass) { it.superclass }.takeWhile { it.name.startsWith("com.a") }
            .flatMap { it.declaredFields.asSequence() }.filter { !Modifier.isStatic(it.modifiers) }
            .flatMap { it.isAccessible = true; reach(it.get(o), c, seen) }.toList()
    }

    private fun cam() = reach(a.mapView.map, AbstractCameraUpdateMessage::class.java).last()
    /**
     * unit(2) gives latitude 28.2, longitude 112.9, center 0, is_show 1 and name U2.
     */
    private fun unit(n: Int, lat: String = "28.$n", c: Int = 0, s: Int = 1) =
        """{"is_show":"$s","latitude":"$lat","longitude":"112.9","center":$c,"project_unit_name":"U$n"}"""

    @Test
    fun startsWithModuleGrid() {
        start()
        assertEquals(listOf("工程日志", "消息", "数字化管理", "进度管理", "材料管理", "安全管理", "质量管理", "智慧梁场", "合同概要", "材料报送", "请假"), labels())
    }

    @Test
    fun mapMarksShownUnitsAndPansToOne() {
        // U3 is hidden by is_show 0 and U4 has an empty latitude, so only U2 is marked. With one
        // shown unit, the camera moves to it and the recorded zoom is NaN.
        ans("QueryProjectUnit", 3, unit(2), unit(3, s = 0), unit(4, lat = ""))
        start()
        assertEquals(listOf("U2"), reach(a.mapView.map, Marker::class.java).map { (it.`object` as ProjectUnitEntity).project_unit_name })
        with(cam().cameraPosition) { assertEquals(LatLng(28.2, 112.9), target); assertTrue(zoom.isNaN()) }
    }

    @Test
    fun mapZoomsToCentreElseFitsBounds() {
        ans("QueryProjectUnit", 2, unit(2), unit(3, c = 1))
        start()
        // A unit with center 1 takes precedence: the camera targets U3 at zoom 14.5.
        with(cam().cameraPosition) { assertEquals(LatLng(28.3, 112.9), target); assertEquals(14.5f, zoom) }
        ans("QueryProjectUnit", 2, unit(2), unit(3))
        start()
        // Without a centre unit, a bounds update spans U2 and U3 with padding left 50, right 50,
        // top 300 and bottom 300.
        with(cam()) {
            assertEquals(LatLngBounds(LatLng(28.2, 112.9), LatLng(28.3, 112.9)), bounds)
            assertEquals(listOf(50, 50, 300, 300), listOf(paddingLeft, paddingRight, paddingTop, paddingBottom))
        }
    }

    @Test
    fun mapRendersAgainAfterPause() {
        // Built directly rather than through start, so a is set here. After pause and resume, the
        // map's single renderer must not stay paused.
        a = Robolectric.buildActivity(MainActivity::class.java).setup().pause().resume().get()
        assertFalse(reach(a.mapView.map, GLMapRender::class.java).single().isRenderPause)
    }

    @Test
    fun showsHeadcountAndDevices() {
        // Figures come from total_count rather than list items: totals 12 and 5 show as 12 and 5
        // with empty results, and node 7 fills every id field.
        node(7)
        ans("QueryOrganAccount", 12)
        ans("QueryEquipmentDevice", 5)
        start()
        assertEquals("12" to "5", a.human_number_tv.text.toString() to a.equipment_number_tv.text.toString())
        assertEquals("""{"type":0,"project_id":7,"project_company_id":7,"state":-2}""", backend.body("QueryEquipmentDevice"))
        assertEquals("""{"permission_node_id":7}""", backend.body("QueryOrganAccount"))
        // A negative stored node id goes out as 0.
        node(-1)
        start()
        assertEquals("""{"permission_node_id":0}""", backend.body("QueryOrganAccount"))
    }

    @Test
    fun showsPeriodAndRemainingRing() {
        fun d(m: Int, p: String = "yyyy-MM-dd") = SimpleDateFormat(p).format(Calendar.getInstance().apply { add(Calendar.MONTH, m) }.time)
        fun info(s: Int, e: Int) = ans("QueryProjectInfoProject", 1, """{"project_start":"${d(s)}","project_end":"${d(e)}"}""").also { start() }
        // info starts a new activity each time. A period from 18 months ago to 6 months ahead
        // spans 24 months with 18 elapsed, giving progress 75 and text that holds the 6 months
        // left.
        info(-18, 6)
        assertEquals("${d(-18, "yyyy/MM")}-${d(6, "yyyy/MM")}", a.tvTimeLimitProject.text.toString())
        assertEquals(75f to "余6月", a.proResidue.progress to a.proResidue.text)
        info(0, 0)
        assertEquals(100f to "已完成", a.proResidue.progress to a.proResidue.text)
    }

    @Test
    fun showsProgressRing() {
        // The single string item drives both values: 12.5% sets progress 12.5 and the same text,
        // and an empty list falls back to 0 and 0%.
        ans("QueryProgressRateSummary", 1, "\"12.5%\"")
        start()
        assertEquals(12.5f to "12.5%", a.proProgress.progress to a.proProgress.text)
        ans("QueryProgressRateSummary", 0)
        start()
        assertEquals(0f to "0%", a.proProgress.progress to a.proProgress.text)
    }

    @Test
    fun drawsKmlLine() {
        start()
        // get() blocks until the no-op task has run in the pool, and idling then applies
        // main-thread work posted back; the drawn line has 5 points starting at 28.2, 112.9.
        FutureTask { 0 }.also { ThreadUtil.createSingleThreadPool(it) }.get()
        idle()
        val line = reach(a.mapView.map, Polyline::class.java).single().points
        assertEquals(listOf(5, LatLng(28.2, 112.9)), listOf(line.size, line[0]))
    }

    @Test
    fun showsUnreadBadge() {
        // Unread total 3 puts a badge only on the 消息 entry.
        ans("QueryMessageMsg", 3)
        start()
        val shown = (0 until a.listView.childCount).filter { tv(it, R.id.tvBadge).isShown }
        assertEquals(listOf("消息" to "3"), shown.map { labels()[it] to tv(it, R.id.tvBadge).text.toString() })
    }

    @Test
    fun storesAllOrgans() {
        // The single tree item is stored under NodeAll as an OrgEntity wrapping its node, and
        // assertEquals compares the entities with equals.
        ans("QueryOrganTree", 1, """{"node":{"permission_node_id":5,"organ_name":"X"}}""")
        start()
        assertEquals(listOf(OrgEntity(OrganNodeE(5, "X"))), DataHelper.getDeviceData(app, "NodeAll"))
    }

    @Test
    fun loadsAvatar() {
        // Saves a user whose LoginE argument is a URL on Backend, so fetching it appears in ops by
        // its path.
        fun url(f: String) = DataHelper.saveDeviceData(app, "user", LoginE(System.getProperty("xihuan.server") + f))
        url("a.png")
        start()
        until { "/a.png" in backend.ops() }
        url("b.png")
        // A change_head event makes the screen fetch again using the newly saved user.
        EventBus.getDefault().post(Any(), "change_head")
        until { "/b.png" in backend.ops() }
    }

    @Test
    fun showsSavedOrderPlusReceiveEntry() {
        // The saved order is shown as is and followed by 材料报送, which the saved list lacks; the
        // other defaults are not added back.
        DataHelper.saveDeviceData(app, "DragItem", arrayListOf(EachOneE(R.mipmap.btn_home_menu_leave, "请假"), EachOneE(R.mipmap.btn_home_menu_message, "消息")))
        start()
        assertEquals(listOf("请假", "消息", "材料报送"), labels())
    }

    @Test
    fun dragSavesOrder() {
        start()
        val rv = a.listView
        rv.getChildAt(0).performLongClick()
        // Reflection reads the private callback of the ItemTouchHelper registered as decoration 1,
        // so the drag begun by the long press can be driven.
        val cb = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(rv.getItemDecorationAt(1)) as ItemTouchHelper.Callback
        val h = rv.findViewHolderForAdapterPosition(0)!!
        // Moving row 0 to position 2 and ending the drag turns 工程日志, 消息, 数字化管理 into 消息, 数字化管理,
        // 工程日志. That order is saved and restored by a new activity.
        cb.onMove(rv, h, rv.findViewHolderForAdapterPosition(2)!!)
        cb.clearView(rv, h)
        idle()
        val order = listOf("消息", "数字化管理", "工程日志")
        assertEquals(order, labels().take(3))
        assertEquals(order, (DataHelper.getDeviceData(app, "DragItem") as List<EachOneE>).take(3).map { it.nameDesc })
        start()
        assertEquals(order, labels().take(3))
    }

    @Test
    fun opensPermittedModulesOnly() {
        // Only three keys are granted. Children 1, 2, 10 and 9 and layoutHuman are clicked, and
        // child 2 and the first click on child 10 add no route. Permissions are read at click
        // time, so after the user is replaced with WorkerLeave UPLOAD, child 10 opens the
        // leave-add path without a restart.
        user("MessageMsgConfig" to "QUERY", "WorkerLeave" to "QUERY", "StaffWorker" to "QUERY")
        start()
        listOf(1, 2, 10, 9).forEach { a.listView.getChildAt(it).performClick() }
        a.layoutHuman.performClick()
        user("WorkerLeave" to "UPLOAD")
        a.listView.getChildAt(10).performClick()
        val routes = ShadowLog.getLogsForTag("ARouter::").mapNotNull { Regex("path \\[(.+?)]").find(it.msg)?.groupValues?.get(1) }
        assertEquals(listOf("/msg/HomeActivity", "/SEND/HomeActivity", "/personnel/MainActivity", "/attend/LeaveAddActivity"), routes)
    }

    @Test
    fun avatarOpensSettings() {
        start().toolbarImg.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    private fun ver(v: String, t: String = "2000-01-01", m: Int = 0) =
        """{"front_version":"$v","update_time":"$t","content":"fix","must_update":$m,"front_package":"https://pm.example/a.apk"}"""

    @Test
    fun offersAndDownloadsUpdate() {
        ans("QueryFrontVersion", 1, ver("1.1.0"))
        start()
        val d = getLatestAlertDialog()
        assertEquals("发现新版本V1.1.0，更新内容如下：\nfix", shadowOf(d).message.toString())
        assertTrue(shadowOf(d).isCancelable)
        // Confirming downloads to app_name plus _1.1.0.apk in the external cache dir, or in the
        // cache dir when that is null.
        d.getButton(BUTTON_POSITIVE).performClick()
        idle()
        val apk = File(app.externalCacheDir ?: app.cacheDir, app.getString(R.string.app_name) + "_1.1.0.apk")
        until { apk.isFile }
    }

    @Test
    fun skipsOldVersionsAndForcesMustUpdate() {
        // Neither 1.0.0 nor 2.0 with its later update_time raises a prompt. In the second answer,
        // 1.0.1 with must_update 1 gives a prompt that cannot be cancelled.
        ans("QueryFrontVersion", 2, ver("1.0.0"), ver("2.0", "2999-01-01"))
        start()
        assertNull(getLatestAlertDialog())
        ans("QueryFrontVersion", 2, ver("0.9"), ver("1.0.1", m = 1))
        start()
        assertFalse(shadowOf(getLatestAlertDialog()).isCancelable)
    }

    @Test
    fun pushMsgOpensMessageCentre() {
        // The module value inside pushMsg is passed on as parentTag of the started MsgActivity.
        start(Intent(app, MainActivity::class.java).putExtra("pushMsg", """{"module":"safe"}"""))
        val i = shadowOf(app).nextStartedActivity
        assertEquals(MsgActivity::class.java.name to "safe", i.component?.className to i.getStringExtra("parentTag"))
    }

    @Test
    fun backTwiceLeaves() {
        // The first back press only shows the exit_tip toast; an immediate second press finishes
        // the activity.
        start().onBackPressed()
        assertEquals(app.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
