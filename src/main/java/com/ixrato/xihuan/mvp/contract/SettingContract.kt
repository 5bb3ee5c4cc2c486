/*
 * Pairs a view that is told when a picture update or a logout succeeds with a model that issues
 * those two calls as Observables; user_portrait arrives nullable.
 */
package com.ixrato.xihuan.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface SettingContract {
    interface View : BaseView {
        fun updatePicSuccessful(user_portrait: String?)
        fun loginOutSuccessful()

    }

    interface Model : IModel {
        fun updatePic(picPath:String):Observable<NetResponse<Any>>
        fun logout():Observable< NetResponse<Any>>
    }
}
