/*
 * Declares the Retrofit endpoints for the data-analysis views. Each method becomes a POST to one
 * base path: the op query parameter picks the server operation, a userid query parameter is
 * appended, and the report object travels as the body. No request is made until the returned
 * Observable is subscribed, and each subscription sends its own request. Schedule and change
 * queries wrap their rows in NetListExt, while the investment and safety sums arrive as a single
 * object inside NetResponse.
 */
package com.zenvevel.dataAnalysis.mvp.model.api

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.dataAnalysis.mvp.model.entity.ChangeManageEntity
import com.zenvevel.dataAnalysis.mvp.model.entity.InvestmentScheduleSum
import com.zenvevel.dataAnalysis.mvp.model.entity.ProjectSchedule
import com.zenvevel.dataAnalysis.mvp.model.entity.ProjectScheduleSum
import com.zenvevel.dataAnalysis.mvp.model.entity.ProjectScheduleSumList
import com.zenvevel.dataAnalysis.mvp.model.entity.SafetyInvestmentSum
import com.zenvevel.dataAnalysis.mvp.model.report.ChangeManageReport
import com.zenvevel.dataAnalysis.mvp.model.report.DateProjectDetailReport
import com.zenvevel.dataAnalysis.mvp.model.report.DateProjectPidReport
import com.zenvevel.dataAnalysis.mvp.model.report.DateProjectReport

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface DataAnalysisApi {

    /**
     * DateProjectPidReport is also the body type of querySafetyInvestmentSum, so one report
     * instance can serve both sums.
     */
    @POST("XIHUAN?op=QueryProjectScheduleSum")
    fun queryProjectScheduleSum(
        @Query("userid") userId: String,
        @Body dateProjectReport: DateProjectPidReport
    ): Observable<NetResponse<NetListExt<ProjectScheduleSum>>>

    @POST("XIHUAN?op=QueryProjectSchedule")
    fun queryProjectSchedule(
        @Query("userid") userId: String,
        @Body dateProjectReport: DateProjectDetailReport
    ): Observable<NetResponse<NetListExt<ProjectSchedule>>>

    /**
     * This has the same op and body type as queryProjectSchedule; only the element type the
     * response rows are parsed into differs.
     */
    @POST("XIHUAN?op=QueryProjectSchedule")
    fun queryProjectScheduleSumList(
        @Query("userid") userId: String,
        @Body dateProjectReport: DateProjectDetailReport
    ): Observable<NetResponse<NetListExt<ProjectScheduleSumList>>>

    @POST("XIHUAN?op=QueryChangeManageChangeStat")
    fun queryChangeManageChangeStat(
        @Query("userid") userId: String,
        @Body changeManageReport: ChangeManageReport
    ): Observable<NetResponse<NetListExt<ChangeManageEntity>>>

    /**
     * Unlike the list queries, the payload here is one InvestmentScheduleSum rather than a
     * NetListExt of rows.
     */
    @POST("XIHUAN?op=QueryInvestmentScheduleSum")
    fun queryInvestmentScheduleSum(
        @Query("userid") userId: String,
        @Body dateProjectReport: DateProjectReport
    ): Observable<NetResponse<InvestmentScheduleSum>>

    @POST("XIHUAN?op=QuerySafetyInvestmentSum")
    fun querySafetyInvestmentSum(
        @Query("userid") userId: String,
        @Body dateProjectReport: DateProjectPidReport
    ): Observable<NetResponse<SafetyInvestmentSum>>
}
