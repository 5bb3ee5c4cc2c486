/*
 * Loads the safety assessment list and hands its items to the view. querySafeExamine sends an
 * empty RSafeAssessment through the model and lets RxUtils.load wrap the stream with the view and
 * this presenter. It subscribes with an ErrorHandleSubscriber, so failures go to the injected
 * RxErrorHandler and only onNext reaches the view.
 */
package com.zenvevel.safe.mvp.presenter

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.mvp.contract.AssessmentDetailContract
import com.zenvevel.safe.request.RSafeAssessment
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AssessmentDetailPresenter
@Inject constructor(model: AssessmentDetailContract.Model, rootView: AssessmentDetailContract.View) :
        BasePresenter<AssessmentDetailContract.Model, AssessmentDetailContract.View>(model, rootView) {
    // Field-injected after construction, so it must be set before querySafeExamine subscribes.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun querySafeExamine() {
        mModel.querySafeExamine(RSafeAssessment())
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AssessmentE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<AssessmentE>) {
                        mRootView.updateAssessments(t.result)
                    }
                })
    }
}
