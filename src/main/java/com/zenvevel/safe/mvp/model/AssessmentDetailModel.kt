/*
 * Fetches safety assessment records by asking the repository manager for the SafeApi Retrofit
 * service on each call and passing the request to it unchanged, with no mapping or caching here.
 */
package com.zenvevel.safe.mvp.model

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.mvp.contract.AssessmentDetailContract
import com.zenvevel.safe.request.RSafeAssessment
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AssessmentDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), AssessmentDetailContract.Model {

    override fun querySafeExamine(r: RSafeAssessment): Observable<NetResponse<NetListExt<AssessmentE>>> {
        // The Observable is cold, so nothing is sent until the presenter subscribes; threading is
        // left to the caller.
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeExamine(r)
    }
}
