/*
 * Handles the settings screen's logout and avatar upload. Each call goes through the injected
 * model, shows loading through RxUtils.load and routes errors to mErrorHandler, and the view is
 * told only on success.
 */
package com.ixrato.xihuan.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixrato.xihuan.mvp.contract.SettingContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SettingPresenter
@Inject constructor(model: SettingContract.Model, rootView: SettingContract.View) :
        BasePresenter<SettingContract.Model, SettingContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun loginOut() {
        mModel.logout()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // Runs only on a successful emission; on error the view gets no logout
                        // callback, and mErrorHandler handles the failure.
                        mRootView.loginOutSuccessful()
                    }
                })
    }

    fun updatePic(picPath: String) {
        // Set inside flatMap before the upload starts, so onNext reports the value captured for
        // this call. It stays null only if no pair was emitted.
        var headUrl: String? = null
        // The emitted pair's first value is uploaded and its second is kept as the head URL. A
        // null from getFileName skips the whole safe-call chain, so nothing is uploaded or
        // reported.
        RxUtils.getFileName(mApplication, picPath)?.flatMap {
            headUrl = it.second
            mModel.updatePic(it.first)
        }
                ?.compose(RxUtils.load(mRootView, this))
                ?.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.updatePicSuccessful(headUrl)
                    }
                })
    }
}
