/*
 * Turns the main contract's queries into Retrofit calls, using AppApi for project, device,
 * account, unit and progress data and CommonApi for the version check. Each method fetches the
 * service from the repository manager and returns its Observable without subscribing, so nothing
 * is sent until the caller subscribes. queryAccount and queryProjectUnit do not take a request;
 * instead they read permission_node_id from stored settings through DataHelper.
 */
package com.ixrato.xihuan.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrganNodeE
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import com.ixrato.xihuan.entity.ProjectInfoE
import com.ixrato.xihuan.entity.ProjectUnitEntity
import com.ixrato.xihuan.mvp.AppApi
import com.ixrato.xihuan.mvp.contract.MainContract
import com.ixrato.xihuan.request.RDevice
import com.ixrato.xihuan.request.RPerson
import com.ixrato.xihuan.request.RProjectInfo
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MainModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), MainContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * A stored -1 becomes 0 before RPerson is built, so -1 sends RPerson(0) while 5 sends
     * RPerson(5).
     */
    override fun queryAccount(): Observable<NetResponse<NetListExt<Any>>> {
        var permission_node_id = DataHelper.getIntergerSF(mApplication, "permission_node_id")
        if (permission_node_id == -1) permission_node_id = 0
        return mRepositoryManager.obtainRetrofitService(AppApi::class.java)
            .queryAccount(RPerson(permission_node_id))
    }

    override fun queryProjectInfoProject(r: RProjectInfo): Observable<NetResponse<NetListExt<ProjectInfoE>>> {
        return mRepositoryManager.obtainRetrofitService(AppApi::class.java)
            .queryProjectInfoProject(r)
    }

    override fun queryDeviceCount(r: RDevice): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(AppApi::class.java)
            .queryEquipmentDevice(r)
    }

    /**
     * Passes permission_node_id without the -1 to 0 step used in queryAccount, so a stored -1
     * reaches OrganNodeE unchanged.
     */
    override fun queryProjectUnit(): Observable<NetResponse<NetListExt<ProjectUnitEntity>>> {
        return mRepositoryManager.obtainRetrofitService(AppApi::class.java).queryProjectUnit(
            OrganNodeE(DataHelper.getIntergerSF(mApplication, "permission_node_id"))
        )
    }

    /**
     * Because r is typed Any, Kotlin binds this call to the Any overload of
     * AppApi.queryProgressRateSummary even when an RQueryProgress is passed, so results come back
     * as String.
     */
    override fun queryProgressRateSummary(r: Any): Observable<NetResponse<NetListExt<String>>> {
        return mRepositoryManager.obtainRetrofitService(AppApi::class.java)
            .queryProgressRateSummary(r)
    }

    override fun queryVersion(
        url: String,
        r: RVersion
    ): Observable<NetResponse<NetListExt<VersionE>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryVersion(url, r)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
