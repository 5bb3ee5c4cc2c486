/*
 * Declares the Retrofit service for the safety module's server calls. Almost every method POSTs a
 * request object as the body to a relative path whose op query value picks the server operation.
 * Each returns an RxJava Observable wrapping NetResponse, which holds a NetListExt of entities for
 * queries or Any for uploads and updates. With Retrofit's RxJava adapter nothing is sent until the
 * Observable is subscribed to, and transport or HTTP-status failures arrive through onError rather
 * than inside NetResponse. The one exception is control, which form-encodes a field map to any
 * given URL and yields YsyE directly, without the NetResponse wrapper.
 */
package com.zenvevel.safe

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.AllSectionInfoE
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.entity.EduMonthlyStatisticsE
import com.zenvevel.safe.entity.EducationAndInspectionE
import com.zenvevel.safe.entity.InspectionLocateE
import com.zenvevel.safe.entity.MonitorParentE
import com.zenvevel.safe.entity.MonitorTokenE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.entity.PreEducationE
import com.zenvevel.safe.entity.QueryBridgeE
import com.zenvevel.safe.entity.QuerySafeInspectionReportE
import com.zenvevel.safe.entity.QueryTunnelE
import com.zenvevel.safe.entity.RectificationDetailE
import com.zenvevel.safe.entity.RectificationE
import com.zenvevel.safe.entity.RectificationLocateE
import com.zenvevel.safe.entity.SafeInspectionSectionE
import com.zenvevel.safe.entity.SectionInfoE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.entity.YsyE
import com.zenvevel.safe.request.RAllSectionInfo
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RCaptureFine
import com.zenvevel.safe.request.RCaptureFk
import com.zenvevel.safe.request.REduMonthlyStatistics
import com.zenvevel.safe.request.RInspection
import com.zenvevel.safe.request.RInspectionAdd
import com.zenvevel.safe.request.ROrgan
import com.zenvevel.safe.request.RQueryBridge
import com.zenvevel.safe.request.RQueryLocate
import com.zenvevel.safe.request.RQuerySafeInspectionReport
import com.zenvevel.safe.request.RQueryTunnel
import com.zenvevel.safe.request.RRectification
import com.zenvevel.safe.request.RRectificationAdd
import com.zenvevel.safe.request.RRectificationDetailList
import com.zenvevel.safe.request.RRectificationReject
import com.zenvevel.safe.request.RRectificationReply
import com.zenvevel.safe.request.RSafeAssessment
import com.zenvevel.safe.request.RSafeCommunication
import com.zenvevel.safe.request.RSafeDailyInspection
import com.zenvevel.safe.request.RSafeInspectionReport
import com.zenvevel.safe.request.RSafeInspectionSection
import com.zenvevel.safe.request.RSafePreEducation
import com.zenvevel.safe.request.RSectionInfo
import com.zenvevel.safe.request.RToken
import com.zenvevel.safe.request.RUploadPreEducation
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop
import com.zenvevel.safe2.request.REducationAndInspection
import com.zenvevel.safe2.request.REducationAndInspectionAdd

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface SafeApi {

    /**
     * Sends RSectionInfo to SafeInspectionStatSection and expects a list of SectionInfoE. Callers
     * should not confuse it with safeInspectionStatSectionC below, which uses a different op,
     * request type and entity type.
     */
    @POST("XIHUAN?op=SafeInspectionStatSection")
    fun safeInspectionStatSection(@Body r: RSectionInfo): Observable<NetResponse<NetListExt<SectionInfoE>>>

    /**
     * Returns SafeInspectionSectionE rows for the filters carried in RSafeInspectionSection. Like
     * the other queries, an empty result comes back inside NetListExt rather than as an error.
     */
    @POST("XIHUAN?op=QuerySafeInspectionSection")
    fun querySafeInspectionSection(@Body r: RSafeInspectionSection): Observable<NetResponse<NetListExt<SafeInspectionSectionE>>>

    /**
     * Uses the op name of safeInspectionStatSection with a trailing C, but takes RAllSectionInfo
     * and yields AllSectionInfoE. The two calls are not interchangeable.
     */
    @POST("XIHUAN?op=SafeInspectionStatSectionC")
    fun safeInspectionStatSectionC(@Body r: RAllSectionInfo): Observable<NetResponse<NetListExt<AllSectionInfoE>>>

    //安全教育
    @POST("XIHUAN?op=QuerySafeEducation")
    fun querySafeEducation(@Body rPre: RSafePreEducation): Observable<NetResponse<NetListExt<PreEducationE>>>

    //上传安全教育
    @POST("XIHUAN?op=UploadSafeEducation")
    fun uploadSafeEducation(@Body r: RUploadPreEducation): Observable<NetResponse<Any>>

    //拒绝安全整改回复
    @POST("XIHUAN?op=DenySafeRectifyReply")
    fun denySafeRectifyReply(@Body r: RRectificationReject): Observable<NetResponse<Any>>

    //安全考核
    @POST("XIHUAN?op=QuerySafeExamine")
    fun querySafeExamine(@Body r: RSafeAssessment): Observable<NetResponse<NetListExt<AssessmentE>>>

    //安全沟通
    @POST("XIHUAN?op=QuerySafeCommunicate")
    fun querySafeCommunicate(@Body r: RSafeCommunication): Observable<NetResponse<NetListExt<CommunicationE>>>

    //安全检查日常
    @POST("XIHUAN?op=QuerySafeDailyInspection")
    fun querySafeDailyInspection(@Body r: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>>

    //获取安全检查日常定位列表
    @POST("XIHUAN?op=QuerySafeDailyInspectionPosition")
    fun querySafeDailyInspectionPosition(@Body r: RQueryLocate): Observable<NetResponse<NetListExt<InspectionLocateE>>>

    //安全检查日常上传
    @POST("XIHUAN?op=UploadSafeDailyInspection")
    fun uploadSafeDailyInspection(@Body r: RInspectionAdd): Observable<NetResponse<Any>>

    //安全检查月报表查询
    @POST("XIHUAN?op=QuerySafeInspectionReport")
    fun querySafeInspectionReport(
        @Body r: RQuerySafeInspectionReport
    ): Observable<NetResponse<NetListExt<QuerySafeInspectionReportE>>>

    //上传安全检查月报表
    @POST("XIHUAN?op=UploadSafeInspectionReport")
    fun uploadSafeInspectionReport(
        @Body r: RSafeInspectionReport
    ): Observable<NetResponse<Any>>

    // 查询安全整改
    @POST("XIHUAN?op=QuerySafeRectify")
    fun querySafeRectify(
        @Body r: RRectification
    ): Observable<NetResponse<NetListExt<RectificationE>>>

    // 上传安全整改单
    @POST("XIHUAN?op=UploadSafeRectify")
    fun uploadSafeRectify(
        @Body r: RRectificationAdd
    ): Observable<NetResponse<Any>>

    // 更新安全整改
    @POST("XIHUAN?op=UpdateSafeRectify")
    fun updateSafeRectify(
        @Body r: RRectificationAdd
    ): Observable<NetResponse<Any>>

    // 安全整改回复
    @POST("XIHUAN?op=QuerySafeRectifyReply")
    fun querySafeRectifyReply(
        @Body r: RRectificationDetailList
    ): Observable<NetResponse<NetListExt<RectificationDetailE>>>

    // 上传安全整改回复
    @POST("XIHUAN?op=UploadSafeRectifyReply")
    fun uploadSafeRectifyReply(
        @Body r: RRectificationReply
    ): Observable<NetResponse<Any>>

    // 安全整改定位
    @POST("XIHUAN?op=QuerySafeRectifyPosition")
    fun querySafeRectifyPosition(
        @Body r: RQueryLocate
    ): Observable<NetResponse<NetListExt<RectificationLocateE>>>

    // 查询监控
    @POST("XIHUAN?op=QueryYsyVideo")
    fun queryYsyVideo(
        @Body r: RVideo
    ): Observable<NetResponse<NetListExt<MonitorParentE>>>

    // 查询隧道
    @POST("XIHUAN?op=QueryTunnel")
    fun queryTunnel(
        @Body r: RQueryTunnel
    ): Observable<NetResponse<NetListExt<QueryTunnelE>>>

    // 查询桥梁
    @POST("XIHUAN?op=QueryBridge")
    fun queryBridge(
        @Body r: RQueryBridge
    ): Observable<NetResponse<NetListExt<QueryBridgeE>>>

    // 向指定地址提交表单
    @FormUrlEncoded
    @POST
    fun control(
        @Url url: String,
        @FieldMap params: MutableMap<String, Any>
    ): Observable<YsyE>

    // 查询萤石token
    @POST("XIHUAN?op=QueryYsyToken")
    fun queryYsyToken(
        @Body r: RToken
    ): Observable<NetResponse<NetListExt<MonitorTokenE>>>

    // 查询监控组织
    @POST("XIHUAN?op=QueryYsyVideoOrgan")
    fun queryYsyVideoOrgan(
        @Body r: RVideoOrg
    ): Observable<NetResponse<NetListExt<VideoOrgE>>>

    // 更新摄像头排序
    @POST("XIHUAN?op=UpdateYsyVideoOrder")
    fun updateYsyVideoOrder(
        @Body r: RVideoTop
    ): Observable<NetResponse<Any>>

    // 查询组织
    @POST("XIHUAN?op=QueryOrgan")
    fun queryOrgan(
        @Body r: ROrgan
    ): Observable<NetResponse<NetListExt<OrganE>>>

    // 智能抓拍
    @POST("XIHUAN?op=QuerySafeSmartCapture")
    fun querySafeSmartCapture(
        @Body r: RCapture
    ): Observable<NetResponse<NetListExt<CaptureE>>>

    /**
     * This overload and the next one post to the same FineSafeSmartCapture op. The server can tell
     * them apart only by the body's contents. Kotlin picks the overload from the argument's static
     * type, so passing an RCaptureFk selects this one, whose reply is read as a bare Any.
     */
    @POST("XIHUAN?op=FineSafeSmartCapture")
    fun fineSafeSmartCapture(
        @Body r: RCaptureFk
    ): Observable<NetResponse<Any>>

    /**
     * Chosen when the argument is an RCaptureFine. The same op's reply is then parsed as a
     * NetListExt of Any, so the caller decides the expected response shape through the request
     * type it builds.
     */
    @POST("XIHUAN?op=FineSafeSmartCapture")
    fun fineSafeSmartCapture(
        @Body r: RCaptureFine
    ): Observable<NetResponse<NetListExt<Any>>>


    /**
     * 安全教育及检查
     */
    @POST("XIHUAN?op=QuerySafeEducationAndInspection")
    fun querySafeEducationAndInspection(@Body r: REducationAndInspection): Observable<NetResponse<NetListExt<EducationAndInspectionE>>>

    /**
     * 安全教育月统计
     */
    @POST("XIHUAN?op=QuerySafeEducationMonthStat")
    fun querySafeEducationMonthStat(@Body r: REduMonthlyStatistics): Observable<NetResponse<NetListExt<EduMonthlyStatisticsE>>>

    /**
     * 上传安全教育及检查
     */
    @POST("XIHUAN?op=FineSafeEducationAndInspection")
    fun uploadSafeEducationAndInspection(@Body r: REducationAndInspectionAdd): Observable<NetResponse<Any>>

}
