/*
 * Pairs the view callback that receives one message type's count with the model call that returns
 * a message query as an Observable of a NetResponse-wrapped list.
 */
package com.zenvevel.msgcenter.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.request.RQueryMsg
import io.reactivex.Observable

interface MsgContract {
    interface View : BaseView {
        /**
         * MsgPresenter passes msg_type and isOperate straight from its own call, not from the
         * response, so the view can tell which count changed and why.
         */
        fun updateMsgCount(msg_type: Int, count: Int, isOperate: Boolean)
    }

    interface Model : IModel {
        fun queryMessageMsg(r: RQueryMsg): Observable<NetResponse<NetListExt<MsgE>>>
    }
}
