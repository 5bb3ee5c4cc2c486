/*
 * Sends an updatePassword request through CommonApi and returns the server reply as an Observable
 * for the caller to subscribe to.
 */
package com.ixrato.xihuan.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.UpdatePasswordReport
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixrato.xihuan.mvp.contract.ChangePSWContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChangePSWModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ChangePSWContract.Model {
    /**
     * Field-injected after construction, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Wraps both strings in UpdatePasswordReport in the order given, with no checks, so empty
     * values are sent as they are.
     */
    override fun updatePassword(account_password: String, password: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java)
                .updatePassword(UpdatePasswordReport(account_password, password))
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
