/*
 * Declares the material-management network calls as Retrofit methods. These cover dropdown
 * lookups, list queries, and add, update and delete operations on final materials, incoming
 * materials and usage statistics. Every call is a POST to the same relative path, and the op query
 * value in that path picks the server operation. A Retrofit instance builds the implementation.
 * Callers get an RxJava Observable wrapping a NetResponse, so results arrive through subscription
 * rather than as a direct return value.
 */
package com.zenvevel.material

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.entity.AreaEntity
import com.zenvevel.material.entity.MaterialIntoE
import com.zenvevel.material.entity.MaterialStatisticE
import com.zenvevel.material.entity.MaterialStatisticsEntity
import com.zenvevel.material.entity.PriceTrendEntity
import com.zenvevel.material.entity.QueryFristMaterialE
import com.zenvevel.material.entity.QueryMaterialInformationE
import com.zenvevel.material.entity.QueryMaterialNameE
import com.zenvevel.material.entity.QueryMaterialSpecE
import com.zenvevel.material.entity.QueryMaterialWarningE
import com.zenvevel.material.entity.QueryModelMaterialE
import com.zenvevel.material.entity.QueryNameMaterialE
import com.zenvevel.material.entity.QueryOrganE
import com.zenvevel.material.entity.QuerySupplyE
import com.zenvevel.material.entity.QuerySupplyUnitE
import com.zenvevel.material.entity.QueryTypeMaterialE
import com.zenvevel.material.entity.QueryUnitMaterialE
import com.zenvevel.material.request.AreaReport
import com.zenvevel.material.request.MaterialStatisticsReport
import com.zenvevel.material.request.PriceTrendReport
import com.zenvevel.material.request.RAddEditFristMaterial
import com.zenvevel.material.request.RDelFristMaterial
import com.zenvevel.material.request.RDeleteMaterialStatistics
import com.zenvevel.material.request.RQueryFristMaterial
import com.zenvevel.material.request.RQueryMaterialInformation
import com.zenvevel.material.request.RQueryMaterialInto
import com.zenvevel.material.request.RQueryMaterialName
import com.zenvevel.material.request.RQueryMaterialSpec
import com.zenvevel.material.request.RQueryMaterialStatistic
import com.zenvevel.material.request.RQueryMaterialWarning
import com.zenvevel.material.request.RQueryModelMaterial
import com.zenvevel.material.request.RQueryNameMaterial
import com.zenvevel.material.request.RQueryOrgan
import com.zenvevel.material.request.RQuerySupply
import com.zenvevel.material.request.RQuerySupplyUnit
import com.zenvevel.material.request.RQueryUnitMaterial
import com.zenvevel.material.request.RUpdateMaterialInto
import com.zenvevel.material.request.RUpdateMaterialStatistics
import com.zenvevel.material.request.RUploadMaterialInto
import com.zenvevel.material.request.RUploadMaterialStatistics

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The op strings are sent exactly as written in each annotation, so renaming a Kotlin method
 * leaves the request unchanged, while editing the annotation text changes which operation the
 * server runs. queryRegion, queryPriceTrendRegionList and statisticsFristMaterial each add a
 * userid query value to the path, so the URL carries both op and userid, for example
 * XIHUAN?op=QueryRegion&userid=42. All other calls send only a body. Return shapes differ by
 * operation. Queries and the final-material delete, update and add calls wrap the payload in
 * NetListExt. The incoming-material and usage-statistics add, update and delete calls return
 * NetResponse<Any> with no list wrapper, so their callers must not expect a list. Adding and
 * updating a final material take the same RAddEditFristMaterial body, so only the chosen method
 * decides whether the server inserts or modifies. queryMaterialType accepts any body object.
 */
interface MaterialApi {

    //末级材料下拉框——类型接口
    @POST("XIHUAN?op=QueryMaterialType")
    fun queryMaterialType(@Body r: Any): Observable<NetResponse<NetListExt<QueryTypeMaterialE>>>

    //末级材料下拉框——名称接口
    @POST("XIHUAN?op=QueryMaterialName")
    fun queryMaterialName(@Body r: RQueryNameMaterial): Observable<NetResponse<NetListExt<QueryNameMaterialE>>>

    //末级材料下拉框——型号接口
    @POST("XIHUAN?op=QueryMaterialModel")
    fun queryMaterialModel(@Body r: RQueryModelMaterial): Observable<NetResponse<NetListExt<QueryModelMaterialE>>>

    //末级材料下拉框——单位接口
    @POST("XIHUAN?op=QueryMaterialUnit")
    fun queryMaterialUnit(@Body r: RQueryUnitMaterial): Observable<NetResponse<NetListExt<QueryUnitMaterialE>>>

    //供应单位下拉框
    @POST("XIHUAN?op=QuerySupply")
    fun querySupply(@Body r: RQuerySupply): Observable<NetResponse<NetListExt<QuerySupplyE>>>

    //末级材料查询接口
    @POST("XIHUAN?op=QueryFristMaterial")
    fun queryFristMaterial(@Body r: RQueryFristMaterial): Observable<NetResponse<NetListExt<QueryFristMaterialE>>>

    //末级材料删除接口
    @POST("XIHUAN?op=DelFristMaterial")
    fun delFristMaterial(@Body r: RDelFristMaterial): Observable<NetResponse<NetListExt<Any>>>

    //末级材料修改接口
    @POST("XIHUAN?op=UpdateFristMaterial")
    fun updateFristMaterial(@Body r: RAddEditFristMaterial): Observable<NetResponse<NetListExt<Any>>>

    //末级材料添加接口
    @POST("XIHUAN?op=UploadFristMaterial")
    fun uploadFristMaterial(@Body r: RAddEditFristMaterial): Observable<NetResponse<NetListExt<Any>>>

    //末级材料登陆组织接口
    @POST("XIHUAN?op=QueryOrgan")
    fun queryOrgan(@Body r: RQueryOrgan): Observable<NetResponse<NetListExt<QueryOrganE>>>

    //材料管理——材料信息——名称下拉框
    @POST("XIHUAN?op=QueryMaterialManagementMaterialInformationNameSelect")
    fun queryMaterialManagementMaterialInformationNameSelect(@Body r: RQueryMaterialName): Observable<NetResponse<NetListExt<QueryMaterialNameE>>>

    //材料管理——材料信息——规格型号下拉框
    @POST("XIHUAN?op=QueryMaterialManagementMaterialInformationSpecSelect")
    fun queryMaterialManagementMaterialInformationSpecSelect(@Body r: RQueryMaterialSpec): Observable<NetResponse<NetListExt<QueryMaterialSpecE>>>

    //材料管理——材料信息——供应单位下拉框
    @POST("XIHUAN?op=QueryMaterialManagementSupplyUnit")
    fun queryMaterialManagementSupplyUnit(@Body r: RQuerySupplyUnit): Observable<NetResponse<NetListExt<QuerySupplyUnitE>>>

    //材料信息查询接口
    @POST("XIHUAN?op=QueryMaterialManagementMaterialInformation")
    fun queryMaterialManagementMaterialInformation(@Body r: RQueryMaterialInformation): Observable<NetResponse<NetListExt<QueryMaterialInformationE>>>

    //材料进场接口
    @POST("XIHUAN?op=QueryMaterialManagementApproachCount")
    fun queryMaterialManagementApproachCount(@Body r: RQueryMaterialInto): Observable<NetResponse<NetListExt<MaterialIntoE>>>

    //材料领用使用统计接口
    @POST("XIHUAN?op=QueryMaterialManagementUsageStatistics")
    fun queryMaterialManagementUsageStatistics(@Body r: RQueryMaterialStatistic): Observable<NetResponse<NetListExt<MaterialStatisticE>>>

    //材料预警信息接口
    @POST("XIHUAN?op=QueryMaterialManagementDosageWarning")
    fun queryMaterialManagementDosageWarning(@Body r: RQueryMaterialWarning): Observable<NetResponse<NetListExt<QueryMaterialWarningE>>>

    //材料领用使用统计信息删除接口
    @POST("XIHUAN?op=DelMaterialManagementUsageStatistics")
    fun delMaterialManagementUsageStatistics(@Body r: RDeleteMaterialStatistics): Observable<NetResponse<Any>>

    //材料进场信息添加接口
    @POST("XIHUAN?op=UploadMaterialManagementApproachCount")
    fun uploadMaterialManagementApproachCount(@Body r: RUploadMaterialInto): Observable<NetResponse<Any>>

    //材料领用使用统计添加接口
    @POST("XIHUAN?op=UploadMaterialManagementUsageStatistics")
    fun uploadMaterialManagementUsageStatistics(@Body r: RUploadMaterialStatistics): Observable<NetResponse<Any>>

    //材料进场信息修改接口
    @POST("XIHUAN?op=UpdateMaterialManagementApproachCount")
    fun updateMaterialManagementApproachCount(@Body r: RUpdateMaterialInto): Observable<NetResponse<Any>>

    //材料领用使用统计修改接口
    @POST("XIHUAN?op=UpdateMaterialManagementUsageStatistics")
    fun updateMaterialManagementUsageStatistics(@Body r: RUpdateMaterialStatistics): Observable<NetResponse<Any>>

    //区域地图获取接口
    @POST("XIHUAN?op=QueryRegion")
    fun queryRegion(@Query(value = "userid") userId: String, @Body report: AreaReport): Observable<NetResponse<NetListExt<AreaEntity>>>

    //价格走势区域列表获取接口
    @POST("XIHUAN?op=QueryPriceTrendRegionList")
    fun queryPriceTrendRegionList(@Query(value = "userid") userId: String, @Body report: PriceTrendReport): Observable<NetResponse<NetListExt<PriceTrendEntity>>>

    //登陆分析获取接口
    @POST("XIHUAN?op=StatisticsFristMaterial")
    fun statisticsFristMaterial(@Query(value = "userid") userId: String, @Body report: MaterialStatisticsReport): Observable<NetResponse<NetListExt<MaterialStatisticsEntity>>>

}
