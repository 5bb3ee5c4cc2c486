/*
 * Asks the model for one month's calendar and hands the day list to the view. RxUtils.load moves
 * the call to io, shows loading, registers the subscription with this presenter and unwraps the
 * envelope. A non-zero code therefore goes to the injected RxErrorHandler rather than to onNext.
 */
package com.zenvevel.beam.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.beam.entity.QueryProjectLogCalendarEntity
import com.zenvevel.beam.mvp.contract.BeamCalendarContract
import com.zenvevel.beam.request.QueryProjectLogCalendarReport
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class BeamCalendarPresenter
@Inject constructor(model: BeamCalendarContract.Model, rootView: BeamCalendarContract.View) :
        BasePresenter<BeamCalendarContract.Model, BeamCalendarContract.View>(model, rootView) {
    // Field-injected by Dagger right after construction, so it is set before any query can
    // subscribe.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * month is "yyyy-MM".
     */
    fun queryProjectLogCalendar(month: String) {
        mModel.queryProjectLogCalendar(QueryProjectLogCalendarReport(month))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryProjectLogCalendarEntity>>(mErrorHandler) {
                    // An empty month reaches the view as an empty list.
                    override fun onNext(t: NetListExt<QueryProjectLogCalendarEntity>) {
                        mRootView.setCalendarData(t.result)
                    }
                })
    }
}
