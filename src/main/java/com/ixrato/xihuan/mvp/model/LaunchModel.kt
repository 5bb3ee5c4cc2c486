/*
 * Provides an activity-scoped model for LaunchContract that holds injected Gson and Application
 * and declares no requests.
 */
package com.ixrato.xihuan.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixrato.xihuan.mvp.contract.LaunchContract
import javax.inject.Inject

@ActivityScope
class LaunchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LaunchContract.Model {
    /**
     * Set by field injection, so access before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }

}
