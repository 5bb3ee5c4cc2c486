/*
 * Asks the server for the unhandled messages of one type and reports only their total count to the
 * view. Each call builds an RQueryMsg, composes RxUtils.load with the view and this presenter, and
 * routes errors through the injected RxErrorHandler, so mErrorHandler must be injected before
 * getNewMsgCount runs.
 */
package com.zenvevel.msgcenter.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.msgcenter.mvp.contract.MsgContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MsgPresenter
@Inject constructor(model: MsgContract.Model, rootView: MsgContract.View) :
        BasePresenter<MsgContract.Model, MsgContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Counts the unhandled (state 0) messages of one type; isOperate is passed through to the view.
     */
    fun getNewMsgCount(accountId: Int, msgType: Int, parentTag: String, tag2: String = "", isOperate: Boolean = false) {
        // state = 0 restricts the query to unhandled messages; tag2 defaults to an empty child
        // tag.
        mModel.queryMessageMsg(RQueryMsg(account_id = accountId, msg_type = msgType, parent_tag = parentTag, child_tag = tag2, state = 0))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<MsgE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<MsgE>) {
                        // Only total_count is forwarded and the result list is ignored; msgType
                        // and isOperate come from the call, not the response.
                        mRootView.updateMsgCount(msgType, t.total_count, isOperate)
                    }
                })
    }
}
