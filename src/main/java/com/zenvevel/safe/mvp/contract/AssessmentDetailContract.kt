package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.request.RSafeAssessment
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface AssessmentDetailContract {
    interface View : BaseView {
        /**
         * Has a body, so the detail screen, which shows no results, need not implement it.
         */
        fun updateAssessments(data: MutableList<AssessmentE>) {}
    }

    interface Model : IModel {
        fun querySafeExamine(r: RSafeAssessment): Observable<NetResponse<NetListExt<AssessmentE>>>
    }
}
