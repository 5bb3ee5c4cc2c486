/*
 * Declares the quality-management calls: organisation lookup, inspection sampling and section
 * statistics, daily inspection records, rectification orders with replies, rejections and
 * positions, process inspections, procedure inspections, and bridge and tunnel lookups. Every call
 * posts a request object to the XIHUAN endpoint, and the op query value picks the server
 * operation. Calls that read data return a NetResponse wrapping a NetListExt of entities, while
 * calls that upload, update, approve, deny or check return NetResponse<Any>. Only the
 * procedure-inspection methods, queryBridgeById, and the later queryBridge and queryTunnel
 * overloads also send a userid query parameter.
 */
package com.zenvevel.quality

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.AllSectionInfoE
import com.zenvevel.quality.entity.BridgeDetailEntity
import com.zenvevel.quality.entity.BridgeEntity
import com.zenvevel.quality.entity.DailyInspectionE
import com.zenvevel.quality.entity.DailyQualityInspectionE
import com.zenvevel.quality.entity.InspectionLocateE
import com.zenvevel.quality.entity.OrganE
import com.zenvevel.quality.entity.ProcedureInspectEntity
import com.zenvevel.quality.entity.ProcessE
import com.zenvevel.quality.entity.QualityInspectionSectionE
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryQualityInspectionReportE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.entity.RectificationDetailE
import com.zenvevel.quality.entity.RectificationE
import com.zenvevel.quality.entity.RectificationLocateE
import com.zenvevel.quality.entity.SectionInfoE
import com.zenvevel.quality.entity.TunnelEntity
import com.zenvevel.quality.request.BridgeIdEntity
import com.zenvevel.quality.request.CheckProcedureInspectReport
import com.zenvevel.quality.request.QueryBridgeReport
import com.zenvevel.quality.request.QueryProcedureInspectReport
import com.zenvevel.quality.request.QueryTunnelReport
import com.zenvevel.quality.request.RAllSectionInfo
import com.zenvevel.quality.request.RApprovalProcess
import com.zenvevel.quality.request.RInspection
import com.zenvevel.quality.request.RInspectionAdd
import com.zenvevel.quality.request.ROrgan
import com.zenvevel.quality.request.RProcess
import com.zenvevel.quality.request.RProcessAdd
import com.zenvevel.quality.request.RProcessDetail
import com.zenvevel.quality.request.RQualityDailyInspection
import com.zenvevel.quality.request.RQualityInspection
import com.zenvevel.quality.request.RQualityInspectionAdd
import com.zenvevel.quality.request.RQualityInspectionReport
import com.zenvevel.quality.request.RQualityInspectionSection
import com.zenvevel.quality.request.RQueryBridge
import com.zenvevel.quality.request.RQueryLocate
import com.zenvevel.quality.request.RQueryQualityInspectionReport
import com.zenvevel.quality.request.RQueryTunnel
import com.zenvevel.quality.request.RRectification
import com.zenvevel.quality.request.RRectificationAdd
import com.zenvevel.quality.request.RRectificationDetailList
import com.zenvevel.quality.request.RRectificationReject
import com.zenvevel.quality.request.RRectificationReply
import com.zenvevel.quality.request.RSectionInfo
import com.zenvevel.quality.request.UpdateProcedureInspectReport
import com.zenvevel.quality.request.UploadProcedureInspectReport

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Several ops are reached through overloads that Kotlin picks by argument type.
 * UploadQualityDailyInspection takes either RQualityInspectionAdd or RInspectionAdd.
 * QueryQualityDailyInspection returns DailyQualityInspectionE for RQualityInspection but
 * DailyInspectionE for RInspection. QueryBridge and QueryTunnel each have a body-only overload and
 * one that also sends userid and yields a different entity. Renaming an op on one overload leaves
 * its twin unchanged. uploadQualityRectify and updateQualityRectify share RRectificationAdd, and
 * the two process-inspection writes share RProcessAdd, so in each pair only the op value tells the
 * calls apart.
 */
interface QualityApi {
    // 项目表-资源树:查询组织(所有)
    @POST("XIHUAN?op=QueryOrgan")
    fun queryOrgan(@Body r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>

    // 新增质检管理质检抽检(一次发起多个抽检)
    @POST("XIHUAN?op=UploadQualityInspectionReport")
    fun uploadQualityInspectionReport(@Body r: RQualityInspectionReport): Observable<NetResponse<Any>>

    // 获取质检抽检流水
    @POST("XIHUAN?op=QueryQualityInspectionReport")
    fun queryQualityInspectionReport(@Body r: RQueryQualityInspectionReport): Observable<NetResponse<NetListExt<QueryQualityInspectionReportE>>>

    // 质检管理质检抽检(发起全部)
    @POST("XIHUAN?op=QueryQualityInspectionSection")
    fun queryQualityInspectionSection(@Body r: RQualityInspectionSection): Observable<NetResponse<NetListExt<QualityInspectionSectionE>>>

    // sectionQualityInspectionStat
    @POST("XIHUAN?op=QualityInspectionStatSectionC")
    fun qualityInspectionStatSectionC(@Body r: RAllSectionInfo): Observable<NetResponse<NetListExt<AllSectionInfoE>>>

    // sectionQualityInspectionStat
    @POST("XIHUAN?op=QualityInspectionStatSection")
    fun qualityInspectionStatSection(@Body r: RSectionInfo): Observable<NetResponse<NetListExt<SectionInfoE>>>

    // 质检管理质检检查通过
    @POST("XIHUAN?op=ApprovalQualityProcessInspection")
    fun approvalQualityProcessInspection(@Body r: RApprovalProcess): Observable<NetResponse<Any>>

    // 质检管理质检回复
    @POST("XIHUAN?op=UploadQualityDailyInspection")
    fun uploadQualityDailyInspection(@Body r: RQualityInspectionAdd): Observable<NetResponse<Any>>

    // 新增质检记录
    @POST("XIHUAN?op=UploadQualityDailyInspection")
    fun uploadQualityDailyInspection(@Body r: RInspectionAdd): Observable<NetResponse<Any>>

    // 获取质检记录
    @POST("XIHUAN?op=QueryQualityDailyInspection")
    fun queryQualityDailyInspection(@Body r: RQualityInspection): Observable<NetResponse<NetListExt<DailyQualityInspectionE>>>

    // 获取质检记录
    @POST("XIHUAN?op=QueryQualityDailyInspection")
    fun queryQualityDailyInspection(@Body r: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>>

    // 质检管理质检签字（单条改多条共用）
    @POST("XIHUAN?op=UpdateQualityDailyInspection")
    fun updateQualityDailyInspection(@Body r: RQualityDailyInspection): Observable<NetResponse<Any>>

    // 新增质量整改
    @POST("XIHUAN?op=UploadQualityRectify")
    fun uploadQualityRectify(@Body r: RRectificationAdd): Observable<NetResponse<Any>>

    // 获取质量整改单
    @POST("XIHUAN?op=QueryQualityRectify")
    fun queryQualityRectify(@Body r: RRectification): Observable<NetResponse<NetListExt<RectificationE>>>

    // 获取质量整改详情
    @POST("XIHUAN?op=QueryQualityRectifyReply")
    fun queryQualityRectifyReply(@Body r: RRectificationDetailList): Observable<NetResponse<NetListExt<RectificationDetailE>>>

    // 上传质量整改的回复
    @POST("XIHUAN?op=UploadQualityRectifyReply")
    fun uploadQualityRectifyReply(@Body r: RRectificationReply): Observable<NetResponse<Any>>

    // 质检管理整改复核
    @POST("XIHUAN?op=UpdateQualityRectify")
    fun updateQualityRectify(@Body r: RRectificationAdd): Observable<NetResponse<Any>>

    // 质检管理整改退回
    @POST("XIHUAN?op=DenyQualityRectifyReply")
    fun denyQualityRectifyReply(@Body r: RRectificationReject): Observable<NetResponse<Any>>

    // 质检日志获取质检定位
    @POST("XIHUAN?op=QueryQualityDailyInspectionPosition")
    fun queryQualityDailyInspectionPosition(@Body r: RQueryLocate): Observable<NetResponse<NetListExt<InspectionLocateE>>>

    // 质量整改获取质量整改定位
    @POST("XIHUAN?op=QueryQualityRectifyPosition")
    fun queryQualityRectifyPosition(@Body r: RQueryLocate): Observable<NetResponse<NetListExt<RectificationLocateE>>>

    // 查询隧道
    @POST("XIHUAN?op=QueryTunnel")
    fun queryTunnel(@Body r: RQueryTunnel): Observable<NetResponse<NetListExt<QueryTunnelE>>>

    // 查询桥梁
    @POST("XIHUAN?op=QueryBridge")
    fun queryBridge(@Body r: RQueryBridge): Observable<NetResponse<NetListExt<QueryBridgeE>>>

    // 查询工序
    @POST("XIHUAN?op=QueryQualityProcessInspection")
    fun queryQualityProcessInspection(@Body r: RProcess): Observable<NetResponse<NetListExt<ProcessE>>>

    // 查询工序详情
    @POST("XIHUAN?op=QueryQualityProcessInspectionInfo")
    fun queryQualityProcessInspectionInfo(@Body r: RProcessDetail): Observable<NetResponse<NetListExt<ProcessE>>>

    // 质检管理工序添加
    @POST("XIHUAN?op=UploadQualityProcessInspection")
    fun uploadQualityProcessInspection(@Body r: RProcessAdd): Observable<NetResponse<Any>>

    // 质检管理工序修改
    @POST("XIHUAN?op=UpdateQualityProcessInspection")
    fun updateQualityProcessInspection(@Body r: RProcessAdd): Observable<NetResponse<Any>>

    // QueryProcedureInspect
    @POST("XIHUAN?op=QueryProcedureInspect")
    fun queryProcedureInspect(@Query("userid") userid: String, @Body queryProcedureInspectReport: QueryProcedureInspectReport): Observable<NetResponse<NetListExt<ProcedureInspectEntity>>>

    // UploadProcedureInspect
    @POST("XIHUAN?op=UploadProcedureInspect")
    fun uploadProcedureInspect(@Query("userid") userid: String, @Body uploadProcedureInspectReport: UploadProcedureInspectReport): Observable<NetResponse<Any>>

    // UpdateProcedureInspect
    @POST("XIHUAN?op=UpdateProcedureInspect")
    fun updateProcedureInspect(@Query("userid") userid: String, @Body updateProcedureInspectReport: UpdateProcedureInspectReport): Observable<NetResponse<Any>>

    // CheckProcedureInspect
    @POST("XIHUAN?op=CheckProcedureInspect")
    fun checkProcedureInspect(@Query("userid") userid: String, @Body report: CheckProcedureInspectReport): Observable<NetResponse<Any>>

    // QueryBridge
    @POST("XIHUAN?op=QueryBridge")
    fun queryBridge(@Query("userid") userid: String, @Body queryBridgeReport: QueryBridgeReport): Observable<NetResponse<NetListExt<BridgeEntity>>>

    // 查询桥梁BridgeById
    @POST("XIHUAN?op=QueryBridgeById")
    fun queryBridgeById(@Query("userid") userid: String, @Body bridgeIdEntity: BridgeIdEntity): Observable<NetResponse<NetListExt<BridgeDetailEntity>>>

    // 查询隧道Tunnel
    @POST("XIHUAN?op=QueryTunnel")
    fun queryTunnel(@Query("userid") userid: String, @Body queryTunnelReport: QueryTunnelReport): Observable<NetResponse<NetListExt<TunnelEntity>>>
}
