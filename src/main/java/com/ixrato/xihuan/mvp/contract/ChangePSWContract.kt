/*
 * Pairs an empty view interface with a model whose single call, updatePassword, returns the server
 * reply as an Observable of NetResponse.
 */
package com.ixrato.xihuan.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ChangePSWContract {
    interface View : BaseView {

    }

    interface Model : IModel {

        fun updatePassword(account_password: String, password: String): Observable<NetResponse<Any>>

    }
}
