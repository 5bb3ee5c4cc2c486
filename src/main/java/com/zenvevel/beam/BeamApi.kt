/*
 * Declares the Retrofit calls for the beam module: every method POSTs to the same XIHUAN path and
 * chooses the server operation through the op query value, while the typed body carries the filter
 * or report. Results come back as RxJava Observables, so no request goes out until a caller
 * subscribes, and the payload arrives wrapped in NetResponse, either as a NetListExt list of
 * entities or as Any for write operations.
 */
package com.zenvevel.beam

import com.zenvevel.beam.entity.BeamAppEntity
import com.zenvevel.beam.entity.BeamEntity
import com.zenvevel.beam.entity.BeamLogEntity
import com.zenvevel.beam.entity.BeamPlanEntity
import com.zenvevel.beam.entity.BridgeEntityApp
import com.zenvevel.beam.entity.BridgeIdEntity
import com.zenvevel.beam.entity.QueryProjectLogCalendarEntity
import com.zenvevel.beam.entity.SliceNumberEntity
import com.zenvevel.beam.entity.YardEntity
import com.zenvevel.beam.request.BeamLogReport
import com.zenvevel.beam.request.BeamPlanMonthReport
import com.zenvevel.beam.request.PidReport
import com.zenvevel.beam.request.QueryBeam
import com.zenvevel.beam.request.QueryPlan
import com.zenvevel.beam.request.QueryProjectLogCalendarReport
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Apart from queryProjectLogCalendar, each call also takes userid, which Retrofit appends as a
 * further query parameter after op. Uploads and updates share a body type (BeamLogReport for logs,
 * BeamPlanMonthReport for monthly figures) and differ only in op, so calling the wrong method
 * sends the same body to a different operation. PidReport and QueryPlan are each reused by several
 * queries.
 */
interface BeamApi {

    //梁日历
    @POST("XIHUAN?op=QueryProjectLogCalendar")
    fun queryProjectLogCalendar(
        @Body body: QueryProjectLogCalendarReport
    ): Observable<NetResponse<NetListExt<QueryProjectLogCalendarEntity>>>

    //根据桥梁ID查询梁场
    @POST("XIHUAN?op=QueryBridgeBeam")
    fun queryBridgeBeam(
        @Query("userid") userid: String,
        @Body queryYard: BridgeIdEntity
    ): Observable<NetResponse<NetListExt<YardEntity>>>

    //梁日志查询
    @POST("XIHUAN?op=QueryYardLog")
    fun queryYardLog(@Query("userid") userid: String, @Body pidReport: QueryPlan): Observable<NetResponse<NetListExt<BeamLogEntity>>>

    //梁预制档案查询
    @POST("XIHUAN?op=QueryYardSliceNumber")
    fun queryYardSliceNumber(@Query("userid") userid: String, @Body report: QueryBeam): Observable<NetResponse<NetListExt<BeamEntity>>>

    //梁日志上传
    @POST("XIHUAN?op=UploadYardLog")
    fun uploadYardLog(@Query("userid") userid: String, @Body report: BeamLogReport): Observable<NetResponse<Any>>

    //梁日志修改/提交
    @POST("XIHUAN?op=UpdateYardLog")
    fun updateYardLog(@Query("userid") userid: String, @Body report: BeamLogReport): Observable<NetResponse<Any>>

    //根据工点ID查询桥梁
    @POST("XIHUAN?op=QueryAppBridge")
    fun queryBridge(@Query("userid") userid: String, @Body pidReport: PidReport): Observable<NetResponse<NetListExt<BridgeEntityApp>>>

    //梁日志查询
    @POST("XIHUAN?op=QueryYardLogApp")
    fun queryYardLogApp(@Query("userid") userid: String, @Body pidReport: PidReport): Observable<NetResponse<NetListExt<BeamAppEntity>>>

    //梁分组档案
    @POST("XIHUAN?op=QueryYardSliceByGroup")
    fun queryYardSliceByGroup(@Query("userid") userid: String, @Body report: PidReport): Observable<NetResponse<NetListExt<SliceNumberEntity>>>

    //梁日志辅助-月报计划查询
    @POST("XIHUAN?op=QueryYardLogMonth")
    fun queryYardLogMonth(@Query("userid") userid: String, @Body pidReport: QueryPlan): Observable<NetResponse<NetListExt<BeamPlanEntity>>>

    //梁日志-月实际完成上传
    @POST("XIHUAN?op=UploadYardLogMonth")
    fun uploadYardLogMonth(@Query("userid") userid: String, @Body beamPlanMonthReport: BeamPlanMonthReport): Observable<NetResponse<Any>>

    //梁日志-月实际完成修改
    @POST("XIHUAN?op=UpdateYardLogMonth")
    fun updateYardLogMonth(@Query("userid") userid: String, @Body beamPlanMonthReport: BeamPlanMonthReport): Observable<NetResponse<Any>>

}
