/*
 * Declares the Retrofit endpoints the app posts to, all on one XIHUAN path and told apart by the
 * op query value. Each method takes a request body and returns an RxJava Observable of NetResponse
 * wrapping a NetListExt list. The models fetch this interface through obtainRetrofitService and
 * pass those Observables back to their callers unchanged.
 */
package com.ixrato.xihuan.mvp

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.BridgeUnitE
import com.zenvevel.common.view.entity.OrganNodeE
import com.zenvevel.common.view.request.RBridgeUnit
import com.ixrato.xihuan.entity.ProgressParentE
import com.ixrato.xihuan.entity.ProjectInfoE
import com.ixrato.xihuan.entity.ProjectUnitEntity
import com.ixrato.xihuan.request.RDevice
import com.ixrato.xihuan.request.RPerson
import com.ixrato.xihuan.request.RProjectInfo
import com.ixrato.xihuan.request.RQueryProgress
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AppApi {

    //查询项目单位
    @POST("XIHUAN?op=QueryProjectUnit")
    fun queryProjectUnit(@Body r: OrganNodeE): Observable<NetResponse<NetListExt<ProjectUnitEntity>>>

    /**
     * 查询项目信息
     */
    @POST("XIHUAN?op=QueryProjectInfoProject")
    fun queryProjectInfoProject(@Body r: RProjectInfo): Observable<NetResponse<NetListExt<ProjectInfoE>>>

    /**
     * 查询设备
     */
    @POST("XIHUAN?op=QueryEquipmentDevice")
    fun queryEquipmentDevice(@Body r: RDevice): Observable<NetResponse<NetListExt<Any>>>

    /**
     * 查询单位负责人及人数
     */
    @POST("XIHUAN?op=QueryOrganAccount")
    fun queryAccount(@Body r: RPerson): Observable<NetResponse<NetListExt<Any>>>

    /**
     * 进度查询
     */
    @POST("XIHUAN?op=QueryProgressRateSummary")
    fun queryProgressRateSummary(@Body r: Any): Observable<NetResponse<NetListExt<String>>>

    /**
     * 进度查询
     */
    @POST("XIHUAN?op=QueryProgressRateSummary")
    fun queryProgressRateSummary(@Body r: RQueryProgress): Observable<NetResponse<NetListExt<ProgressParentE>>>

    /**
     * 查询桥梁单位
     */
    @POST("XIHUAN?op=QueryProjectInfoBridgeUnit")
    fun queryProjectInfoBridgeUnit(@Body r: RBridgeUnit): Observable<NetResponse<NetListExt<BridgeUnitE>>>

}
