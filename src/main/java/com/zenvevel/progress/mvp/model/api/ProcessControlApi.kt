/*
 * Declares the network calls behind the progress screens: key-project queries split into bridge,
 * tunnel and yard variants, road progress and road-segment detail, and bridge and tunnel image
 * progress in summary and by-type forms. Each call posts a typed report object to the same XIHUAN
 * endpoint and picks the server operation through the op query value. Each call returns an
 * Observable whose NetResponse wraps a NetListExt of entity rows. Callers pass the user id on
 * every call.
 */
package com.zenvevel.progress.mvp.model.api

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrganNodeE
import com.zenvevel.common.view.entity.RoadProgressEntity
import com.zenvevel.progress.mvp.model.entity.BridgeImageEntity
import com.zenvevel.progress.mvp.model.entity.BridgeProgressEntity
import com.zenvevel.progress.mvp.model.entity.KeyProjectEntity
import com.zenvevel.progress.mvp.model.entity.RoadImageProgressEntity
import com.zenvevel.progress.mvp.model.entity.TunnelImageEntity
import com.zenvevel.progress.mvp.model.entity.TunnelProgressEntity
import com.zenvevel.progress.mvp.model.report.BridgeImageReport
import com.zenvevel.progress.mvp.model.report.BridgeProgressReport
import com.zenvevel.progress.mvp.model.report.KeyProjectLCReport
import com.zenvevel.progress.mvp.model.report.KeyProjectQLReport
import com.zenvevel.progress.mvp.model.report.KeyProjectSDReport
import com.zenvevel.progress.mvp.model.report.RoadProgressDetailReport
import com.zenvevel.progress.mvp.model.report.TunnelImageReport
import com.zenvevel.progress.mvp.model.report.TunnelProgressReport

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime. The op value written into each
 * relative URL stays in place, and the userid argument is appended as another query parameter, so
 * queryMainBridge("u1", report) posts report as the body to XIHUAN?op=QueryMainBridge&userid=u1.
 * Because the methods return Observable, the Retrofit instance needs a registered call adapter
 * that can produce RxJava Observables.
 */
interface ProcessControlApi {
    /**重难点工程-桩基、模板、安全质量风险-查询重难点工程*/
    @POST("XIHUAN?op=QueryMainBridge")
    fun queryMainBridge(@Query("userid") userid: String, @Body report: KeyProjectQLReport): Observable<NetResponse<NetListExt<KeyProjectEntity>>>

    /**重难点工程-隧道初期、喷锚、安全质量风险-查询重难点工程*/
    @POST("XIHUAN?op=QueryMainTunnel")
    fun queryMainTunnel(@Query("userid") userid: String, @Body report: KeyProjectSDReport): Observable<NetResponse<NetListExt<KeyProjectEntity>>>

    /**重难点工程-梁场-查询重难点工程*/
    @POST("XIHUAN?op=QueryMainYard")
    fun queryMainYard(@Query("userid") userid: String, @Body report: KeyProjectLCReport): Observable<NetResponse<NetListExt<KeyProjectEntity>>>

    /**雷达图(质量风险-道路) */
    @POST("XIHUAN?op=QueryRoadProgress")
    fun queryRoadProgress(@Query("userid") userid: String, @Body organNodeE: OrganNodeE): Observable<NetResponse<NetListExt<RoadProgressEntity>>>

    /**道路管段(质量风险-道路) */
    @POST("XIHUAN?op=QueryRoadProgressDetail")
    fun queryRoadProgressDetail(@Query("userid") userid: String, @Body report: RoadProgressDetailReport): Observable<NetResponse<NetListExt<RoadImageProgressEntity>>>

    /**
     * Summary query for bridge image progress: it posts a BridgeImageReport and returns
     * BridgeImageEntity rows, while queryTypeBridgeSummary below uses BridgeProgressReport and
     * BridgeProgressEntity, so the two bridge calls cannot share request or result types.
     */
    @POST("XIHUAN?op=QuerySumBridgeTypeSummary")
    fun querySumBridgeTypeSummary(@Query("userid") userid: String, @Body report: BridgeImageReport): Observable<NetResponse<NetListExt<BridgeImageEntity>>>

    /**桥梁类型(形象进度--桥梁工程) */
    @POST("XIHUAN?op=QueryTypeBridgeSummary")
    fun queryTypeBridgeSummary(@Query("userid") userid: String, @Body report: BridgeProgressReport): Observable<NetResponse<NetListExt<BridgeProgressEntity>>>

    /**
     * Tunnel counterpart of querySumBridgeTypeSummary: a TunnelImageReport body yields
     * TunnelImageEntity rows, while queryTypeTunnelProgress below takes a TunnelProgressReport and
     * returns TunnelProgressEntity rows.
     */
    @POST("XIHUAN?op=QuerySumTunnelTypeProgress")
    fun querySumTunnelTypeProgress(@Query("userid") userid: String, @Body report: TunnelImageReport): Observable<NetResponse<NetListExt<TunnelImageEntity>>>

    /**形象进度--隧道工程 */
    @POST("XIHUAN?op=QueryTypeTunnelProgress")
    fun queryTypeTunnelProgress(@Query("userid") userid: String, @Body report: TunnelProgressReport): Observable<NetResponse<NetListExt<TunnelProgressEntity>>>
}
