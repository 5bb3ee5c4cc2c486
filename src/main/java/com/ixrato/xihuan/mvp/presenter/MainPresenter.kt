/*
 * Drives the home screen: builds and caches the menu tile list, either from a saved drag order or
 * from the paired icon and label arrays, and runs network queries through the injected model,
 * passing their results to the view. Every query first composes RxUtils.load with the view and
 * this presenter. It then subscribes with an ErrorHandleSubscriber built from mErrorHandler, so
 * failures go to that handler and only successful results reach the view. The tile list lives in
 * listEachOne, which both module getters share. Whichever getter runs first fills it, and later
 * calls return that same list instance.
 */
package com.ixrato.xihuan.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import com.ixrato.xihuan.R
import com.ixrato.xihuan.entity.EachOneE
import com.ixrato.xihuan.entity.ProjectInfoE
import com.ixrato.xihuan.entity.ProjectUnitEntity
import com.ixrato.xihuan.mvp.contract.MainContract
import com.ixrato.xihuan.request.RDevice
import com.ixrato.xihuan.request.RProjectInfo

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

@ActivityScope
class MainPresenter
@Inject constructor(model: MainContract.Model, rootView: MainContract.View) :
        BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // Cache of menu tiles. Empty means it has not been built yet. Loading a saved order replaces
    // this reference rather than filling it in place.
    private var listEachOne: MutableList<EachOneE> = mutableListOf()
    // Icons are paired by index with descArray, so both arrays must keep the same length and
    // order. Index 9 pairs the receive icon with the label that is re-added when a saved order
    // lacks it.
    private val imgArray = arrayOf(R.mipmap.btn_home_menu_journal, R.mipmap.btn_home_menu_message,
            R.mipmap.btn_home_menu_data, R.mipmap.btn_home_menu_progress, R.mipmap.btn_home_menu_purchase,
            R.mipmap.btn_home_menu_safe, R.mipmap.btn_home_menu_quality, R.mipmap.btn_home_menu_field,
            R.mipmap.btn_home_menu_agreement, R.mipmap.btn_home_menu_recieve, R.mipmap.btn_home_menu_leave)
    // Pairing follows position, not the resource suffix: index 8 holds ada_name_desc_10 and index
    // 9 holds ada_name_desc_9.
    val descArray = arrayOf(R.string.ada_name_desc_1, R.string.ada_name_desc_2, R.string.ada_name_desc_3,
            R.string.ada_name_desc_4, R.string.ada_name_desc_5, R.string.ada_name_desc_6, R.string.ada_name_desc_7,
            R.string.ada_name_desc_8, R.string.ada_name_desc_10, R.string.ada_name_desc_9, R.string.ada_name_desc_11)

    // If the cache is already filled, it is returned as is. Otherwise the "DragItem" device data
    // is used as the tile order when present. Failing that, one tile is built per descArray index,
    // for eleven tiles in all.
    fun getMoudles(): MutableList<EachOneE> {
        if (listEachOne.isEmpty()) {

            //拖动数据
            val deviceData = DataHelper.getDeviceData(mApplication, "DragItem")
            if (deviceData != null) {
                // toMutableList makes a new list, so adding the missing tile does not alter the
                // list that DataHelper returned.
                listEachOne = (deviceData as List<EachOneE>).toMutableList()
                // Saved drag order may predate the receive entry; make sure it is present
                if (!listEachOne.contains(EachOneE(imgArray[9], mApplication.getString(descArray[9]))))
                    listEachOne.add(EachOneE(imgArray[9], mApplication.getString(descArray[9])))
                // Returning early skips the default build, so a saved order replaces the default
                // tiles; the only tile it can gain is the index 9 one.
                return listEachOne
            }
            for (i in descArray.indices) {
                listEachOne.add(EachOneE(imgArray[i], mApplication.getString(descArray[i])))
            }
        }

        return listEachOne
    }

    // Same logic as getMoudles and the same cache, so whichever getter runs first decides what
    // both return.
    fun getMoudles1(): MutableList<EachOneE> {
        if (listEachOne.isEmpty()) {

            //拖动数据
            val deviceData = DataHelper.getDeviceData(mApplication, "DragItem")
            if (deviceData != null) {
                listEachOne = (deviceData as List<EachOneE>).toMutableList()
                // Saved drag order may predate the receive entry; make sure it is present
                if (!listEachOne.contains(EachOneE(imgArray[9], mApplication.getString(descArray[9]))))
                    listEachOne.add(EachOneE(imgArray[9], mApplication.getString(descArray[9])))
                return listEachOne
            }
            for (i in descArray.indices) {
                listEachOne.add(EachOneE(imgArray[i], mApplication.getString(descArray[i])))
            }
        }

        return listEachOne
    }

    // Only total_count is passed on; the listed items in the response are not used.
    fun queryPersonCount() {
        mModel.queryAccount()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Any>) {
                        mRootView.updatePersonCount(t.total_count)
                    }

                })
    }

    // project_id and project_company_id both come from the stored "permission_node_id" value.
    // deviceType falls back to 0 when the caller omits it.
    fun queryDeviceCount(deviceType:Int=0) {
        mModel.queryDeviceCount(RDevice(type=deviceType, project_id = DataHelper.getIntergerSF(mApplication, "permission_node_id"),
                project_company_id =DataHelper.getIntergerSF(mApplication, "permission_node_id"), state = -2))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Any>) {
                        mRootView.setDeviceCount(t.total_count)
                    }

                })
    }

    fun getUnitProject() {
        mModel.queryProjectUnit()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ProjectUnitEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<ProjectUnitEntity>) {
                        // The result list goes to the view unchanged, with no filtering or
                        // sorting.
                        mRootView.addUnitProject(t.result)
                    }

                })
    }

    fun queryVersion(){
        // NetListExtFunc unwraps the response into its list before onNext, which casts that list
        // to VersionE entries.
        mModel.queryVersion("https://pm.example/BackstageManagement?op=QueryFrontVersion",RVersion(53))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        val versionList = t as List<VersionE>
                        when (versionList.isEmpty()) {
                            // An empty list means there is no update to offer, so the view is not
                            // called.
                            true -> return
                        }
                        val nowDate= TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")
                        for (e in versionList) {
                            // An entry qualifies when compareVersion ranks the installed version
                            // name below its front_version and its update_time sorts before the
                            // current time. Only the first qualifying entry, in list order,
                            // reaches the view; the break stops the search.
                            when (StringUtil.compareVersion(DeviceUtils.getVersionName(mApplication),e.front_version) < 0
                                    && e.update_time < nowDate) {
                                true -> {
                                    mRootView.updateVersionInfo(e)
                                    break
                                }
                            }
                        }
                    }
                })
    }

    /**
     * 获取当前项目信息
     */
    fun getProjectInfo() {
        // The project id again comes from the stored "permission_node_id" value. NetAnyFunc
        // unwraps the response to a single ProjectInfoE.
        mModel.queryProjectInfoProject(RProjectInfo(project_id = DataHelper.getIntergerSF(mApplication, "permission_node_id")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<ProjectInfoE>(mErrorHandler) {
                    override fun onNext(t: ProjectInfoE) {
                        mRootView.updateProjectInfo(t)
                    }
                })
    }

    /**
     * 查询总体进度
     */
    fun queryProgressRateSummary() {
        // An empty Any() is sent as the request body. The unwrapped list is cast to strings for
        // the view.
        mModel.queryProgressRateSummary(Any())
                .compose(RxUtils.load(mRootView,this))
                .map(NetListExtFunc<String>())
                .subscribe(object :ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        mRootView.updateProgressScheduleSuc(t as List<String>)
                    }
                })
    }
}
