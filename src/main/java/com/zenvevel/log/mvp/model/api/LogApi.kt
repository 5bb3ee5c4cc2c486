/*
 * Declares the Retrofit endpoints for road, bridge and tunnel logs and plans, plus week notices
 * and the project log calendar. Every method is a POST to one base path whose op query parameter
 * names the server operation; most also append a userid query parameter, and the request object is
 * sent as the body. Reads return rows wrapped in NetListExt inside NetResponse, while uploads and
 * updates return NetResponse<Any> with an untyped payload. Each structure type has query, upload
 * and update calls for daily, weekly and monthly records, and nothing is sent until the returned
 * Observable is subscribed.
 */
package com.zenvevel.log.mvp.model.api

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrganNodeE
import com.zenvevel.log.mvp.model.entity.BridgeCodeEntity
import com.zenvevel.log.mvp.model.entity.BridgeEntityApp
import com.zenvevel.log.mvp.model.entity.BridgeLogEntity
import com.zenvevel.log.mvp.model.entity.BridgePlanEntity
import com.zenvevel.log.mvp.model.entity.QueryId
import com.zenvevel.log.mvp.model.entity.QueryProjectLogCalendarEntity
import com.zenvevel.log.mvp.model.entity.RoadAppEntity
import com.zenvevel.log.mvp.model.entity.RoadLogEntity
import com.zenvevel.log.mvp.model.entity.TunnelEntityApp
import com.zenvevel.log.mvp.model.entity.TunnelLogEntity
import com.zenvevel.log.mvp.model.entity.TunnelPlace
import com.zenvevel.log.mvp.model.entity.TunnelPlanEntity
import com.zenvevel.log.mvp.model.entity.TunnelWeekPlanEntity
import com.zenvevel.log.mvp.model.entity.WeekInformE
import com.zenvevel.log.mvp.model.report.BridgeLogReport
import com.zenvevel.log.mvp.model.report.BridgePlan
import com.zenvevel.log.mvp.model.report.BridgeWeekPlan
import com.zenvevel.log.mvp.model.report.QueryBridgeLog
import com.zenvevel.log.mvp.model.report.QueryBridgePlan
import com.zenvevel.log.mvp.model.report.QueryBridgeWeekPlan
import com.zenvevel.log.mvp.model.report.QueryPlace
import com.zenvevel.log.mvp.model.report.QueryProjectLogCalendarReport
import com.zenvevel.log.mvp.model.report.QueryRoadLog
import com.zenvevel.log.mvp.model.report.QueryRoadWeekLog
import com.zenvevel.log.mvp.model.report.QueryTunnelLog
import com.zenvevel.log.mvp.model.report.QueryTunnelPlan
import com.zenvevel.log.mvp.model.report.QueryTunnelWeekPlan
import com.zenvevel.log.mvp.model.report.TunnelLogReport
import com.zenvevel.log.mvp.model.report.TunnelPlan
import com.zenvevel.log.mvp.model.report.TunnelWeekPlan
import com.zenvevel.log.mvp.model.report.UpdateRoadLogReport
import com.zenvevel.log.mvp.model.report.UpdateRoadMonthLog
import com.zenvevel.log.mvp.model.report.UploadRoadLogReport
import com.zenvevel.log.mvp.model.report.UploadRoadMonthReport
import com.zenvevel.log.mvp.model.report.UploadRoadWeekReport
import com.zenvevel.log.mvp.model.report.WeekInformReport

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface LogApi {
    /**
     * Neither this nor queryProjectLogCalendar adds a userid parameter, so the whole query lives
     * in the body.
     */
    @POST("XIHUAN?op=QueryWeekInform")
    fun queryWeekInform(
        @Body report: WeekInformReport
    ): Observable<NetResponse<NetListExt<WeekInformE>>>

    @POST("XIHUAN?op=QueryProjectLogCalendar")
    fun queryProjectLogCalendar(
        @Body body: QueryProjectLogCalendarReport
    ): Observable<NetResponse<NetListExt<QueryProjectLogCalendarEntity>>>

    /**
     * The body is an OrganNodeE, the same type queryAppBridge and queryTunnel post.
     */
    @POST("XIHUAN?op=QueryRoadApp")
    fun queryRoadApp(
        @Query("userid") userId: String,
        @Body pidReport: OrganNodeE
    ): Observable<NetResponse<NetListExt<RoadAppEntity>>>

    @POST("XIHUAN?op=QueryRoadLog")
    fun queryRoadLog(
        @Query("userid") userId: String,
        @Body report: QueryRoadLog
    ): Observable<NetResponse<NetListExt<RoadLogEntity>>>

    /**
     * Creating and updating a road log use different body types: UploadRoadLogReport here and
     * UpdateRoadLogReport in updateRoadLog.
     */
    @POST("XIHUAN?op=UploadRoadLog")
    fun uploadRoadLog(
        @Query("userid") userId: String,
        @Body uploadRoadLogReport: UploadRoadLogReport
    ): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UpdateRoadLog")
    fun updateRoadLog(
        @Query("userid") userId: String,
        @Body report: UpdateRoadLogReport
    ): Observable<NetResponse<Any>>


    @POST("XIHUAN?op=QueryAppBridge")
    fun queryAppBridge(
        @Query("userid") userId: String,
        @Body pidReport: OrganNodeE
    ): Observable<NetResponse<NetListExt<BridgeEntityApp>>>

    @POST("XIHUAN?op=QueryBridgeLog")
    fun queryBridgeLog(
        @Query("userid") userId: String,
        @Body report: QueryBridgeLog
    ): Observable<NetResponse<NetListExt<BridgeLogEntity>>>

    /**
     * Upload and update of a bridge log share BridgeLogReport; only the op value tells the server
     * which to perform.
     */
    @POST("XIHUAN?op=UploadBridgeLog")
    fun uploadBridgeLog(
        @Query("userid") userId: String,
        @Body report: BridgeLogReport
    ): Observable<NetResponse<Any>>

    /**
     * Bridge week plans are posted without userid, while the bridge month-log calls carry it; the
     * same BridgeWeekPlan body serves both upload and update.
     */
    @POST("XIHUAN?op=UploadBridgeWeekPlan")
    fun uploadBridgeWeekPlan(
        @Body report: BridgeWeekPlan
    ): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UploadBridgeMonthLog")
    fun uploadBridgeMonthLog(
        @Query("userid") userId: String,
        @Body report: BridgePlan
    ): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UpdateBridgeWeekPlan")
    fun updateBridgeWeekPlan(
        @Body report: BridgeWeekPlan
    ): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UpdateBridgeMonthLog")
    fun updateBridgeMonthLog(
        @Query("userid") userId: String,
        @Body report: BridgePlan
    ): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UpdateBridgeLog")
    fun updateBridgeLog(
        @Query("userid") userId: String,
        @Body report: BridgeLogReport
    ): Observable<NetResponse<Any>>

    /**
     * The week and month bridge queries parse into the same BridgePlanEntity rows, though their
     * request types differ.
     */
    @POST("XIHUAN?op=QueryBridgeWeekPlan")
    fun queryBridgeWeekPlan(
        @Body report: QueryBridgeWeekPlan
    ): Observable<NetResponse<NetListExt<BridgePlanEntity>>>

    @POST("XIHUAN?op=QueryBridgeMonthLog")
    fun queryBridgeMonthLog(
        @Query("userid") userId: String,
        @Body report: QueryBridgePlan
    ): Observable<NetResponse<NetListExt<BridgePlanEntity>>>

    /**
     * This reuses the QueryRoadLog body and RoadLogEntity rows of queryRoadLog and differs only in
     * op; queryRoadWeekPlan also yields RoadLogEntity.
     */
    @POST("XIHUAN?op=QueryRoadMonthLog")
    fun queryRoadMonthLog(
        @Query("userid") userId: String,
        @Body report: QueryRoadLog
    ): Observable<NetResponse<NetListExt<RoadLogEntity>>>

    @POST("XIHUAN?op=QueryRoadWeekPlan")
    fun queryRoadWeekPlan(
        @Body report: QueryRoadWeekLog
    ): Observable<NetResponse<NetListExt<RoadLogEntity>>>

    @POST("XIHUAN?op=UploadRoadWeekPlan")
    fun uploadRoadWeekPlan(
        @Body report: UploadRoadWeekReport
    ): Observable<NetResponse<Any>>

    /**
     * The update takes the same UploadRoadWeekReport type as uploadRoadWeekPlan, whereas the road
     * month pair uses separate upload and update types.
     */
    @POST("XIHUAN?op=UpdateRoadWeekPlan")
    fun updateRoadWeekPlan(
        @Body report: UploadRoadWeekReport
    ): Observable<NetResponse<Any>>
    @POST("XIHUAN?op=UpdateRoadMonthLog")
    fun updateRoadMonthLog(
            @Query("userid") userId: String,
            @Body report: UpdateRoadMonthLog
    ): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UploadRoadMonthLog")
    fun uploadRoadMonthLog(
        @Query("userid") userId: String,
        @Body report: UploadRoadMonthReport
    ): Observable<NetResponse<Any>>
    /**
     * This filters through a QueryId body and returns BridgeCodeEntity rows rather than full
     * BridgeEntityApp records.
     */
    @POST("XIHUAN?op=QueryAppBridgeNoDone")
    fun queryAppBridgeNoDone(
            @Query("userid") userId: String,
            @Body report: QueryId
    ): Observable<NetResponse<NetListExt<BridgeCodeEntity>>>

    /**
     * The Kotlin name differs from the op it sends, QueryTunnelApp.
     */
    @POST("XIHUAN?op=QueryTunnelApp")
    fun queryTunnel(
            @Query("userid") userId: String,
            @Body pidReport: OrganNodeE
    ): Observable<NetResponse<NetListExt<TunnelEntityApp>>>

    /**
     * Tunnel log upload and update share TunnelLogReport, and the month pair shares TunnelPlan.
     */
    @POST("XIHUAN?op=UploadTunnelLog")
    fun uploadTunnelLog(
            @Query("userid") userId: String,
            @Body report: TunnelLogReport
    ): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UpdateTunnelLog")
    fun updateTunnelLog(
            @Query("userid") userId: String,
            @Body report: TunnelLogReport
    ): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=QueryTunnelLog")
    fun queryTunnelLog(
            @Query("userid") userId: String,
            @Body report: QueryTunnelLog
    ): Observable<NetResponse<NetListExt<TunnelLogEntity>>>

    /**
     * Month queries parse into TunnelPlanEntity rows, not the TunnelLogEntity rows of
     * queryTunnelLog.
     */
    @POST("XIHUAN?op=QueryTunnelMonthLog")
    fun queryTunnelMonthLog(
            @Query("userid") userId: String,
            @Body report: QueryTunnelPlan
    ): Observable<NetResponse<NetListExt<TunnelPlanEntity>>>

    @POST("XIHUAN?op=UpdateTunnelMonthLog")
    fun updateTunnelMonthLog(
            @Query("userid") userId: String,
            @Body report: TunnelPlan
    ): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UploadTunnelMonthLog")
    fun uploadTunnelMonthLog(
            @Query("userid") userId: String,
            @Body report: TunnelPlan
    ): Observable<NetResponse<Any>>

    /**
     * This sends op QueryTunnelWeekPlan despite the method name; like the other week-plan calls,
     * it carries no userid.
     */
    @POST("XIHUAN?op=QueryTunnelWeekPlan")
    fun queryTunnelWeekLog(
            @Body report: QueryTunnelWeekPlan
    ): Observable<NetResponse<NetListExt<TunnelWeekPlanEntity>>>

    @POST("XIHUAN?op=UpdateTunnelWeekPlan")
    fun updateTunnelWeekPlan(
            @Body report: TunnelWeekPlan
    ): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UploadTunnelWeekPlan")
    fun uploadTunnelWeekPlan(
            @Body report: TunnelWeekPlan
    ): Observable<NetResponse<Any>>

    /**
     * This returns TunnelPlace rows for the QueryPlace filter, with userid appended like the daily
     * and monthly tunnel calls.
     */
    @POST("XIHUAN?op=QueryTunnelBuildPos")
    fun queryTunnelBuildPos(
        @Query("userid") userId: String,
        @Body report: QueryPlace
    ): Observable<NetResponse<NetListExt<TunnelPlace>>>
}
