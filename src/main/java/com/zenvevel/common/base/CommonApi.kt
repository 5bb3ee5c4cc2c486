/*
 * Retrofit endpoints shared by the modules. Each one is a POST whose result arrives wrapped in
 * NetResponse, and the endpoints with fixed paths choose their server action through op.
 */
package com.zenvevel.common.base

import com.zenvevel.common.view.entity.UpdatePasswordReport
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RPic
import com.zenvevel.common.view.request.RVersion
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CommonApi {

    @POST("XIHUAN?op=UpdatePassword")
    fun updatePassword(@Body r: UpdatePasswordReport): Observable<NetResponse<Any>>

    /**
     * Has no fixed path: the call goes to whatever url the caller passes in.
     */
    @POST
    fun queryVersion(@Url url: String, @Body r: RVersion): Observable<NetResponse<NetListExt<VersionE>>>

    @POST("XIHUAN?op=UpdatePic")
    fun updatePic(@Body r: RPic): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=Logout")
    fun logout(@Body r: Any): Observable<NetResponse<Any>>
}
