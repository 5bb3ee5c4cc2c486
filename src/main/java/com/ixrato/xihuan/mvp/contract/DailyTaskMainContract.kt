/*
 * Declares view and model interfaces that add nothing to BaseView and IModel.
 */
package com.ixrato.xihuan.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface DailyTaskMainContract {
    interface View : BaseView {

    }

    interface Model : IModel {

    }
}
