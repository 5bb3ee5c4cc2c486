/*
 * Declares the remote endpoints that load project units, groups and projects, bridges, tunnels,
 * yards, roads and their progress or summary figures. Each method POSTs one request object as the
 * body and picks the server operation through the op query value. Every reply is typed as
 * NetResponse wrapping a NetListExt of one entity type. The calls return RxJava Observables, so no
 * request is sent until something subscribes.
 */
package com.zenvevel.bim.mvp.model.api

import com.zenvevel.bim.mvp.model.entity.BridgeEntity
import com.zenvevel.bim.mvp.model.entity.BridgeProcessEntity
import com.zenvevel.bim.mvp.model.entity.BridgeProgressEntity
import com.zenvevel.bim.mvp.model.entity.GroupAndProjectEntity
import com.zenvevel.bim.mvp.model.entity.ProjectUnitEntity
import com.zenvevel.bim.mvp.model.entity.SumBridgeTypeSummaryEntity
import com.zenvevel.bim.mvp.model.entity.SumTunnelTypeProgressEntity
import com.zenvevel.bim.mvp.model.entity.SumYardProgressEntity
import com.zenvevel.bim.mvp.model.entity.TunnelEntity
import com.zenvevel.bim.mvp.model.entity.TunnelProgressEntity
import com.zenvevel.bim.mvp.model.entity.YardProgressEntity
import com.zenvevel.bim.mvp.model.report.BridgeProgressReport
import com.zenvevel.bim.mvp.model.report.QueryBridgeProcessReport
import com.zenvevel.bim.mvp.model.report.QueryBridgeReport
import com.zenvevel.bim.mvp.model.report.QueryBridgeWeekProcessReport
import com.zenvevel.bim.mvp.model.report.QueryGroupAndProjectReport
import com.zenvevel.bim.mvp.model.report.QueryProjectUnitReport
import com.zenvevel.bim.mvp.model.report.QuerySumBridgeTypeSummaryReport
import com.zenvevel.bim.mvp.model.report.QueryTunnelReport
import com.zenvevel.bim.mvp.model.report.QueryTypeTunnelProgressReport
import com.zenvevel.bim.mvp.model.report.QueryTypeTunnelWeekProgressReport
import com.zenvevel.bim.mvp.model.report.QueryYardProgressReport
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrganNodeE
import com.zenvevel.common.view.entity.RoadProgressEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime, and each relative path is resolved against the
 * base URL of that Retrofit instance; returning Observable needs an RxJava call adapter registered
 * on it.
 */
interface BimApi {

    /**
     * Every endpoint posts to the same path, so the op query value alone decides which server
     * operation runs.
     */
    @POST("XIHUAN?op=QueryProjectUnit")
    fun queryProjectUnit(@Body projectUnitReport: QueryProjectUnitReport):
            Observable<NetResponse<NetListExt<ProjectUnitEntity>>>

    @POST("XIHUAN?op=QueryGroupAndProject")
    fun queryGroupAndProject(@Body queryGroupAndProjectReport: QueryGroupAndProjectReport):
            Observable<NetResponse<NetListExt<GroupAndProjectEntity>>>

    @POST("XIHUAN?op=QueryBridge")
    fun queryBridge(@Body queryBridgeReport: QueryBridgeReport):
            Observable<NetResponse<NetListExt<BridgeEntity>>>

    @POST("XIHUAN?op=QueryTunnel")
    fun queryTunnel(@Body queryTunnelReport: QueryTunnelReport):
            Observable<NetResponse<NetListExt<TunnelEntity>>>

    /**
     * This overload and the next share the op value and the result type; the compiler picks one by
     * the argument's static type, and the server sees only the differently serialised body.
     */
    @POST("XIHUAN?op=QueryTypeTunnelProgress")
    fun queryTypeTunnelProgress(@Body report: QueryTypeTunnelProgressReport):
            Observable<NetResponse<NetListExt<TunnelProgressEntity>>>

    @POST("XIHUAN?op=QueryTypeTunnelProgress")
    fun queryTypeTunnelProgress(@Body report: QueryTypeTunnelWeekProgressReport):
            Observable<NetResponse<NetListExt<TunnelProgressEntity>>>

    /**
     * The op value names a type summary while the body and result types are progress classes, so a
     * change here must match both sides.
     */
    @POST("XIHUAN?op=QueryTypeBridgeSummary")
    fun queryTypeBridgeSummary(@Body report: BridgeProgressReport):
            Observable<NetResponse<NetListExt<BridgeProgressEntity>>>

    @POST("XIHUAN?op=QueryYardProgress")
    fun queryYardProgress(@Body report: QueryYardProgressReport):
            Observable<NetResponse<NetListExt<YardProgressEntity>>>

    @POST("XIHUAN?op=QueryBridgeProcess")
    fun queryBridgeProcess(@Body report: QueryBridgeProcessReport):
            Observable<NetResponse<NetListExt<BridgeProcessEntity>>>

    /**
     * Same pairing as the tunnel overloads: one operation, with the week report as an alternative
     * body.
     */
    @POST("XIHUAN?op=QueryBridgeProcess")
    fun queryBridgeProcess(@Body report: QueryBridgeWeekProcessReport):
            Observable<NetResponse<NetListExt<BridgeProcessEntity>>>

    /**
     * An OrganNodeE from the common view package is posted directly as the body, with no report
     * wrapper; the two methods below do the same.
     */
    @POST("XIHUAN?op=QuerySumYardProgress")
    fun querySumYardProgress(@Body organNodeE: OrganNodeE):
            Observable<NetResponse<NetListExt<SumYardProgressEntity>>>

    @POST("XIHUAN?op=QuerySumTunnelTypeProgress")
    fun querySumTunnelTypeProgress(@Body organNodeE: OrganNodeE):
            Observable<NetResponse<NetListExt<SumTunnelTypeProgressEntity>>>

    @POST("XIHUAN?op=QuerySumBridgeTypeSummary")
    fun querySumBridgeTypeSummary(@Body report: QuerySumBridgeTypeSummaryReport):
            Observable<NetResponse<NetListExt<SumBridgeTypeSummaryEntity>>>

    /**
     * The result entity comes from the common view package rather than this module's entities.
     */
    @POST("XIHUAN?op=QueryRoadProgress")
    fun queryRoadProgress(@Body organNodeE: OrganNodeE):
            Observable<NetResponse<NetListExt<RoadProgressEntity>>>
}
