/*
 * Declares the Retrofit service for the person module. Every call is a POST to the same relative
 * path, and the op query value picks the server operation while the request object is sent as the
 * body. Each method returns an RxJava Observable, so the HTTP request is made only when a caller
 * subscribes. Results arrive wrapped in NetResponse. List queries wrap their rows in NetListExt,
 * which carries paging data such as total_pages, while write operations declare Any as payload.
 */
package com.zenvevel.person

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.OrganNodePE
import com.zenvevel.common.view.entity.PartialChildE
import com.zenvevel.common.view.entity.PartialE
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.entity.WorkerAccountE
import com.zenvevel.common.view.entity.WorkerE
import com.zenvevel.person.entity.CardE
import com.zenvevel.person.entity.ServiceCompanyE
import com.zenvevel.person.request.RAddEditCard
import com.zenvevel.person.request.RCard
import com.zenvevel.person.request.RDelCard
import com.zenvevel.person.request.ROrgan
import com.zenvevel.person.request.RPartial
import com.zenvevel.person.request.RPartialChild
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonAddEdit
import com.zenvevel.person.request.RPersonDel
import com.zenvevel.person.request.RServiceCompany
import com.zenvevel.person.request.RTryEncode
import com.zenvevel.person.request.RWorker
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PersonApi {

    @POST("XIHUAN?op=QueryOrganTree")
    fun queryOrganTree(@Body r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>>

    @POST("XIHUAN?op=QueryAccount")
    fun queryAccount(@Body r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>

    @POST("XIHUAN?op=QueryOrganAccountCountTree")
    fun queryOrganAccountCountTree(@Body r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>>

    /**
     * Sends the QueryAccountRole operation, not QueryAccount, though it takes the same RPerson
     * body and returns the same PersonE list type as queryAccount.
     */
    @POST("XIHUAN?op=QueryAccountRole")
    fun queryOrganAccount(@Body r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>

    /**
     * Upload and update share RPersonAddEdit as their body and differ only in the op value they
     * send.
     */
    @POST("XIHUAN?op=UploadAccount")
    fun uploadAccount(@Body r: RPersonAddEdit): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UpdateAccount")
    fun updateAccount(@Body r: RPersonAddEdit): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=DelAccount")
    fun delAccount(@Body r: RPersonDel): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=QueryStaffWorker")
    fun queryStaffWorker(@Body r: RWorker): Observable<NetResponse<NetListExt<WorkerE>>>

    /**
     * Takes an OrganNodePE directly as the body rather than a dedicated request wrapper.
     */
    @POST("XIHUAN?op=QueryWorkerAccount")
    fun queryWorkerAccount(@Body organNodeE: OrganNodePE): Observable<NetResponse<NetListExt<WorkerAccountE>>>

    /**
     * Only this call carries the static header encryption:rsa, which Retrofit adds to this request
     * alone.
     */
    @Headers("encryption:rsa")
    @POST("XIHUAN?op=TryEncode")
    fun tryEncode(@Body r: RTryEncode): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=QueryWorkerCredentials")
    fun queryWorkerCredentials(@Body r: RCard): Observable<NetResponse<NetListExt<CardE>>>

    @POST("XIHUAN?op=DelWorkerCredentials")
    fun delWorkerCredentials(@Body r: RDelCard): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UpdateWorkerCredentials")
    fun updateWorkerCredentials(@Body r: RAddEditCard): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UploadWorkerCredentials")
    fun uploadWorkerCredentials(@Body r: RAddEditCard): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=QueryProjectInfoProjectBuildTree")
    fun queryProjectInfoProjectBuildTree(@Body r: RPartial): Observable<NetResponse<NetListExt<PartialE>>>

    @POST("XIHUAN?op=QueryProjectInfoProjectItem")
    fun queryProjectInfoProjectItem(@Body r: RPartialChild): Observable<NetResponse<NetListExt<PartialChildE>>>

    @POST("XIHUAN?op=QueryProjectInfoServiceCompany")
    fun queryProjectInfoServiceCompany(@Body r: RServiceCompany): Observable<NetResponse<NetListExt<ServiceCompanyE>>>

}
