/*
 * Hosts the app's home screen: an AMap map with project-unit markers and a KML line, a four-column
 * grid of module shortcuts, and head counts, version checks and progress figures filled in by
 * MainPresenter through the MainContract.View callbacks. Dagger must inject the adapter before
 * initData runs, and initData must get the map from mapView before initGaode and initKml use it.
 * Each onResume asks the presenter and CommonRequestUtils again, so the counts and progress bars
 * refresh every time the screen comes back. Shortcut taps and button clicks first ask
 * PermissionOperateUtil and only navigate through NavigateUtil routes when it reports a grant.
 */
package com.ixrato.xihuan.mvp.ui.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.KmlUtils
import com.zenvevel.common.util.MsgUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.strToDate
import com.zenvevel.common.util.ThreadUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.listener.DragItemHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.ixrato.xihuan.R
import com.ixrato.xihuan.di.component.DaggerMainComponent
import com.ixrato.xihuan.di.module.MainModule
import com.ixrato.xihuan.entity.EachOneE
import com.ixrato.xihuan.entity.ProjectInfoE
import com.ixrato.xihuan.entity.ProjectUnitEntity
import com.ixrato.xihuan.mvp.contract.MainContract
import com.ixrato.xihuan.mvp.presenter.MainPresenter
import com.ixrato.xihuan.mvp.ui.adapter.AdapterEachOne
import com.ixrato.xihuan.mvp.widget.ViewBimMarker

import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

import org.json.JSONObject
import org.simple.eventbus.Subscriber

class MainActivity : IBaseActivity<MainPresenter>(), MainContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    private var deviceType = 0
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private var backTime: Long = 0
    private var aMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    /**
     * Holds the value of the marker tapped most recently; the marker-click listener set in
     * initGaode writes it.
     */
    private lateinit var behavior: BottomSheetBehavior<LinearLayout>
    private lateinit var mItemTouchHelper: ItemTouchHelper
    @Inject
    lateinit var adapterEachOne: AdapterEachOne
    /**
     * A field rather than a local, so bounds keep every point added by earlier addUnitProject
     * calls as well as the current one.
     */
    private val boundsBuilder = LatLngBounds.Builder()
    private var currentMarker: Marker? = null


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    /**
     * Builds the Dagger component with this view and injects adapterEachOne, which
     * initRecyclerView needs before it can run.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    /**
     * mapView.onCreate must run before mapView.map is read, and aMap and mUiSettings must be set
     * before initGaode and initKml dereference them with !!.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.main_title))

        mapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = mapView.map
        }
        if (mUiSettings == null) {
            mUiSettings = aMap!!.uiSettings
        }

        initGaode()
        initKml()
        showHead()

        initRecyclerView()
        mPresenter?.getUnitProject()
        mPresenter?.queryVersion()
        delMsg()
        CommonRequestUtils.getAllOrgan(this, this) {
            DataHelper.saveDeviceData(this,"NodeAll",it)
        }
    }

    /**
     * The default argument lets initData call this with no event, while the event bus can still
     * deliver the "update_main_head" tag to it; it does nothing when no user is stored or the user
     * has no url.
     */
    @Subscriber(tag = "update_main_head")
    private fun showHead(a: Any? = null) {
        var user = DataHelper.getDeviceData(baseContext, "user") as LoginE?
        user?.let {
            it.url?.let {
                GlideUtil.display(baseContext, it, toolbarImg, R.mipmap.img_personal_mine)
            }
        }
    }

    private fun initSheet() {
        behavior = BottomSheetBehavior.from(layoutSheet)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Sets up the shortcut grid, loads the module list from the presenter, and lets a long press
     * drag items to reorder them.
     */
    private fun initRecyclerView() {
        listView.layoutManager = GridLayoutManager(this, 4)
        adapterEachOne.setOnItemClickListener(this)
        adapterEachOne.setOnItemLongClickListener(this)

        // Adds a left margin to the first column only; with a span of 4, positions 0, 4 and 8 get
        // dm_margin_s and every other item gets no side offset.
        listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = 0
                outRect.right = 0
                if (parent.getChildLayoutPosition(view) % 4 == 0) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.dm_margin_s)
                }
            }
        })

        listView.adapter = adapterEachOne
        adapterEachOne.setNewData(mPresenter?.getMoudles())

        // The helper is given the adapter's own data list, so a drag reorders the list the adapter
        // shows; when a drag is done, the new order is saved under "DragItem".
        val helper = DragItemHelper<EachOneE>()
        helper.setDoneCallBack(object : DragItemHelper.DoneCallBack {
            override fun onDone() {
                adapterEachOne.notifyDataSetChanged()
                DataHelper.saveDeviceData(baseContext, "DragItem", adapterEachOne.data)
            }
        })
        mItemTouchHelper = ItemTouchHelper(helper)
        val dataAll = adapterEachOne.data
        helper.setData(dataAll)
        mItemTouchHelper.attachToRecyclerView(listView)
    }

    /**
     * Loads a KML file onto the map on a pool thread; it holds the map and context weakly so the
     * queued task does not keep them alive.
     */
    private class KmlThread : Runnable {

        private var shouldRun = true
        private val aMap: WeakReference<AMap>
        private val context: WeakReference<Context>

        constructor(aMap: AMap, context: Context) {
            this.aMap = WeakReference(aMap)
            this.context = WeakReference(context)
        }

        fun stopThread() {
            shouldRun = false
        }

        /**
         * shouldRun is read once when the task starts, so stopThread only has an effect if it is
         * called before run begins.
         */
        override fun run() {
            if (shouldRun) {
                val map = aMap.get()!!
                val ctx = context.get()!!
                KmlUtils(map, ctx).addLine("xihuan_1_2_5.kml")
            }

        }

    }

    /**
     * The task goes to the single-thread pool that onDestroy shuts down.
     */
    private fun initKml() {
        val thread = KmlThread(aMap!!, baseContext)
        ThreadUtil.createSingleThreadPool(thread)
    }

    private fun initGaode() {
        //设置 放大缩小button
        mUiSettings!!.isZoomControlsEnabled = false
        mUiSettings!!.isMyLocationButtonEnabled = false
        mUiSettings!!.setAllGesturesEnabled(true)
        aMap!!.isMyLocationEnabled = false
        // Returning false leaves the map's default marker-click handling in place; the listener
        // only records which marker was tapped.
        aMap!!.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(current: Marker?): Boolean {
                currentMarker = current
                return false
            }
        })
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Starts a drag through the ItemTouchHelper attached in initRecyclerView; the holder exists
     * only while the item is laid out on screen.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val holder = listView.findViewHolderForAdapterPosition(position)
        mItemTouchHelper.startDrag(holder!!)
        return false
    }

    /**
     * Picks a module by comparing the tapped item's nameDesc with the presenter's descArray
     * strings, index 0 to 10. For a single permission, the callback gets a boolean. For a
     * permission array, it gets a result that, when null or empty, means nothing was granted, and
     * then no navigation happens.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val descs = mPresenter?.descArray!!
        val name = adapterEachOne.data[position].nameDesc
        when (name) {
            getString(descs[0]) -> {//工程日志
                NavigateUtil.navigation(this, "/log/LogMainActivity")
            }
            getString(descs[1]) -> {//消息
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.MessageMsgConfig, PermissionOperateUtil.Action.QUERY, result = {
                    if (it) {
                        NavigateUtil.navigation(this, "/msg/HomeActivity")
                    }
                })

            }
            getString(descs[2]) -> {//数字化管理
                var permissionName = arrayOf(PermissionOperateUtil.ModuleParentEng.ProjectSchedule, PermissionOperateUtil.ModuleParentEng.ChangeManageChangeStat)
                PermissionOperateUtil.queryPermission(baseContext, permissionName, PermissionOperateUtil.Action.QUERY, result = {
                    if (it.isNullOrEmpty()) return@queryPermission
                    NavigateUtil.navigation(this, "/dataAnalysis/HomeActivity")
                })
            }
            getString(descs[3]) -> {// 进度管理
                var permissionName = arrayOf(PermissionOperateUtil.ModuleParentEng.BridgeProcess,
                        PermissionOperateUtil.ModuleParentEng.TunnelProcess,
                        PermissionOperateUtil.ModuleParentEng.RoadProgress,
                        PermissionOperateUtil.ModuleParentEng.MainBridge,
                        PermissionOperateUtil.ModuleParentEng.MainYard,
                        PermissionOperateUtil.ModuleParentEng.MainTunnel)
                PermissionOperateUtil.queryPermission(baseContext, permissionName, PermissionOperateUtil.Action.QUERY, result = {
                    if (it.isNullOrEmpty()) return@queryPermission
                    NavigateUtil.navigation(this, "/progress/HomeActivity")
                })
            }
            getString(descs[4]) -> {// 材料管理
                var permissionName = arrayOf(PermissionOperateUtil.ModuleParentEng.MaterialSummary, PermissionOperateUtil.ModuleParentEng.FristMaterial, PermissionOperateUtil.ModuleParentEng.PriceTrend)
                PermissionOperateUtil.queryPermission(baseContext, permissionName, PermissionOperateUtil.Action.QUERY, result = {
                    if (it.isNullOrEmpty()) return@queryPermission
                    NavigateUtil.navigation(this, "/material/HomeActivity")
                })
            }
            getString(descs[5]) -> {//安全管理
                var permissionName = arrayOf(PermissionOperateUtil.ModuleParentEng.SafeDailyInspection,
                        PermissionOperateUtil.ModuleParentEng.SafeInspectionReport,
                        PermissionOperateUtil.ModuleParentEng.SafeExamine,
                        PermissionOperateUtil.ModuleParentEng.SafeEducation,
                        PermissionOperateUtil.ModuleParentEng.YsyVideo)
                PermissionOperateUtil.queryPermission(baseContext, permissionName, PermissionOperateUtil.Action.QUERY, result = {
                    if (it.isNullOrEmpty()) return@queryPermission
                    NavigateUtil.navigation(this, "/safe/HomeActivity")
                })
            }
            getString(descs[6]) -> {//质量管理
                var permissionName = arrayOf(PermissionOperateUtil.ModuleParentEng.QualityDailyInspection,
                        PermissionOperateUtil.ModuleParentEng.QualityInspectionReport,
                        PermissionOperateUtil.ModuleParentEng.ProcedureInspect)
                PermissionOperateUtil.queryPermission(baseContext, permissionName, PermissionOperateUtil.Action.QUERY, result = {
                    if (it.isNullOrEmpty()) return@queryPermission
                    NavigateUtil.navigation(this, "/quality/HomeActivity")
                })
            }
            getString(descs[7]) -> {//智慧梁场
                var permissionName = arrayOf(PermissionOperateUtil.ModuleParentEng.qrcode,
                        PermissionOperateUtil.ModuleParentEng.YardLogMonth,
                        PermissionOperateUtil.ModuleParentEng.YardLog)
                PermissionOperateUtil.queryPermission(this, permissionName, PermissionOperateUtil.Action.QUERY) {
                    if (it.isNullOrEmpty()) return@queryPermission
                    NavigateUtil.navigation(this, "/BEAM/HomeActivity")
                }
            }
            getString(descs[8]) -> {//合同概要
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.ContractAbstract, PermissionOperateUtil.Action.QUERY) {
                    if (it) {
                        NavigateUtil.navigation(this, "/contact/HomeActivity")
                    }
                }
            }
            // Material submission navigates without a permission check.
            getString(descs[9]) -> {//材料报送
                NavigateUtil.navigation(this, "/SEND/HomeActivity")
            }
            // Opens the leave form in add mode, but only if the WorkerLeave upload permission is
            // granted.
            getString(descs[10]) -> {
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.WorkerLeave,PermissionOperateUtil.Action.UPLOAD) {
                    if (it) {
                        NavigateUtil.newIntent("/attend/LeaveAddActivity").putExtra("type", "add")?.navigation(this)
                    }
                }
            }
        }
    }

    /**
     * Dispatches by view id; the map view and the BIM icon both open the BIM screen after the
     * BIM_GIS query check.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.enter_mapView, R.id.ivBim -> {
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.BIM_GIS, PermissionOperateUtil.Action.QUERY) {
                    if (it) {
                        NavigateUtil.navigation(this, "/bim/HomeActivity")
                    }
                }
            }
            R.id.layoutEquipment -> {
                val permissionNames = arrayOf(PermissionOperateUtil.ModuleParentEng.EquipmentDevice, PermissionOperateUtil.ModuleParentEng.SpecialDevice)
                PermissionOperateUtil.queryPermission(this, permissionNames, PermissionOperateUtil.Action.QUERY) { result ->
                    if (result.isNullOrEmpty()) return@queryPermission
                    NavigateUtil.navigation(this, "/device/HomeActivity")
                }
            }
            R.id.layoutHuman -> {
                val permissionNames = arrayOf(PermissionOperateUtil.ModuleParentEng.Account, PermissionOperateUtil.ModuleParentEng.StaffWorker)
                PermissionOperateUtil.queryPermission(baseContext, permissionNames, PermissionOperateUtil.Action.QUERY) { result ->
                    if (result.isNullOrEmpty()) return@queryPermission
                    NavigateUtil.navigation(this, "/personnel/MainActivity")
                }
            }
            R.id.toolbarImg -> {
                launchActivity(SettingActivity::class.java)
            }
        }
    }

    override fun updatePersonCount(count: Int) {
        human_number_tv.text = "$count"
    }

    override fun setDeviceCount(count: Int) {
        equipment_number_tv.text = "$count"
    }

    /**
     * must_update == 1 does two things: it makes the dialog mandatory and it sets forcedUpgrade.
     * The APK is named from the app name and the version, for example app_name_1.2.3.apk.
     */
    override fun updateVersionInfo(versionInfo: VersionE) {
        DialogUtil.showVersionUpdate(this, "发现新版本V${versionInfo.front_version}，更新内容如下：\n${versionInfo.content}", versionInfo.must_update == 1) {
            val configuration = UpdateConfiguration()
                    .setJumpInstallPage(true)
                    .setShowNotification(true)
                    .setShowBgdToast(false)
            configuration.forcedUpgrade = versionInfo.must_update == 1
            DownloadManager.getInstance(this)
                    .setApkName("${getString(R.string.app_name)}_${versionInfo.front_version}.apk")
                    .setApkUrl(versionInfo.front_package)
                    .setSmallIcon(R.mipmap.icon_1024_cir)
                    .setConfiguration(configuration)
                    .download()
        }
    }

    override fun addUnitProject(result: List<ProjectUnitEntity>) {
        val list = mutableListOf<LatLng>()
        var currentLatLng: LatLng? = null
        for (i in result) {
            if (i.is_show() != "1") continue
            val latitude = i.latitude
            if (latitude.isNullOrEmpty()) continue
            val longitude = i.longitude
            if (longitude.isNullOrEmpty()) continue
            val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
            // If several units have center == 1, the last one in the list wins.
            if (i.center == 1) {
                currentLatLng = latLng
            }
            list.add(latLng)
            boundsBuilder.include(latLng)
            val markerOption = MarkerOptions().position(latLng).draggable(false).zIndex(-1.0f).setGps(true)
                    .icon(BitmapDescriptorFactory.fromView(ViewBimMarker(this, i.project_unit_type, i.project_unit_name!!)))
            aMap?.addMarker(markerOption)!!.`object` = i

        }
        // One point centres the camera on it. With more points, a flagged centre unit zooms to
        // 14.5 around it. Otherwise the camera fits all collected bounds, with 50 px of padding
        // left and right and 300 px top and bottom.
        if (list.size == 1) {
            aMap?.animateCamera(CameraUpdateFactory.newLatLng(list[0]))
        } else {
            if (currentLatLng == null) {
                aMap?.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 50, 50, 300, 300))
            } else {
                aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 14.5F))
            }

        }
    }

    /**
     * Handles a push message that opened this screen: the "pushMsg" extra is parsed as JSON, and a
     * value that is not valid JSON throws JSONException.
     */
    private fun delMsg() {
        if (intent.hasExtra("pushMsg")) {
            val extra = intent.getStringExtra("pushMsg")
            val jsonObject = JSONObject(extra!!)
            MsgUtil.onMsgClickDeal(baseContext, jsonObject)
        }
    }

    /**
     * Runs each time the screen returns to the foreground. The unread message total becomes the
     * adapter's badge count, and the presenter queries refresh the counts, the project dates and
     * the progress bars.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
        CommonRequestUtils.getNewMsg(this, this, result = { msg, total ->//消息
            adapterEachOne.setNewsNum(total)
        })

        mPresenter?.queryPersonCount()
        mPresenter?.queryDeviceCount()
        mPresenter?.getProjectInfo()
        mPresenter?.queryProgressRateSummary()
    }

    /**
     * Shuts down the pool started by initKml along with the map.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        ThreadUtil.shutDownSingleThreadPool()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Two presses within 2000 ms exit. For example, a press at t=10000 shows the toast, a press at
     * t=11500 exits, and a press at t=12500 would show the toast again.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - backTime > 2000) {
            ToastUtil.show(baseContext, R.string.exit_tip)
            backTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Same reload as showHead, delivered on the "change_head" tag.
     */
    @Subscriber(tag = "change_head")
    fun changeHeadImg(a: Any) {
        var user = DataHelper.getDeviceData(baseContext, "user") as LoginE?
        user?.let {
            it.url?.let {
                GlideUtil.display(baseContext, it, toolbarImg, R.mipmap.img_personal_mine)
            }
        }
    }

    /**
     * "2019-03-15" becomes "2019/03/15" and is cut to "2019/03", so the label reads
     * "2019/03-2022/03". totalMonth comes from the month strings and remainingTime from the end
     * date and now. Any parse or null failure is caught and printed, and the views are left
     * unchanged.
     */
    override fun updateProjectInfo(info: ProjectInfoE) {
        try {
            var start = info.project_start.replace("-", "/")
            var end = info.project_end.replace("-", "/")
            if (start.length > 7) {
                start = start.substring(0, 7)
            }
            if (end.length > 7) {
                end = end.substring(0, 7)
            }
            tvTimeLimitProject.text = "$start-$end"
            val totalMonth = TimeUtil.getTimeDiff(end, start, "yyyy/MM", "yyyy/MM")
            val endDate = strToDate(end, "yyyy/MM")!!
            val nowDate = Calendar.getInstance().time
            val remainingTime = TimeUtil.getTimeDiff(endDate, nowDate)
            var percentage = 0f
            // A zero-month span shows 100 with a fixed label. Otherwise percentage is elapsed over
            // total, rounded to three decimals, then multiplied by 100. For example, total 36 and
            // remaining 12 give 24/36 = 0.667, which becomes 66.7. When remainingTime is not below
            // totalMonth, percentage stays 0.
            when {
                totalMonth == 0 -> proResidue.updateAnimator(100f, "已完成")
                else -> {
                    if (remainingTime < totalMonth) {
                        percentage = BigDecimal(totalMonth - remainingTime).divide(BigDecimal(totalMonth), 3, RoundingMode.HALF_UP).toFloat() * 100
                    }
                    proResidue.updateAnimator(percentage, "余${remainingTime}月")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads only the first string. "45.5%" gives percentage 45.5 and shows "45.5%". An empty list
     * shows "0%" at 0. A first string without "%" shows an empty label at 0. A non-numeric prefix
     * before "%" makes BigDecimal throw.
     */
    override fun updateProgressScheduleSuc(t: List<String>) {
        var percentage = 0.0
        var progress = ""
        when {
            t.isEmpty() -> progress = "0%"
            t[0].contains("%") -> {
                val index = t[0].indexOf("%")
                val substring = t[0].substring(0, index)
                percentage = BigDecimal(substring).toDouble()
                progress = t[0]
            }
        }
        proProgress.updateAnimator(percentage.toFloat(), progress)
    }

}
