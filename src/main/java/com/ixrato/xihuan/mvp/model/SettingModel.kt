/*
 * Backs the settings contract with two CommonApi calls, a picture update and a logout, and returns
 * each as an Observable for the caller to subscribe to.
 */
package com.ixrato.xihuan.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.request.RPic
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixrato.xihuan.mvp.contract.SettingContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SettingModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), SettingContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The path string is wrapped in RPic and sent as the body; no file is read here.
     */
    override fun updatePic(picPath: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).updatePic(RPic(picPath))
    }

    /**
     * A fresh Any(), which has no fields, is sent as the request body.
     */
    override fun logout(): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).logout(Any())
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
