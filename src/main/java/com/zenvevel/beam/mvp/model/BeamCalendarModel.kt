/*
 * Activity-scoped model that turns a calendar query into a call on the BeamApi Retrofit service
 * from the repository manager. It returns the raw response envelope for the presenter to unwrap.
 */
package com.zenvevel.beam.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.beam.BeamApi
import com.zenvevel.beam.entity.QueryProjectLogCalendarEntity
import com.zenvevel.beam.mvp.contract.BeamCalendarContract
import com.zenvevel.beam.request.QueryProjectLogCalendarReport
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class BeamCalendarModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), BeamCalendarContract.Model {

    /**
     * Adds no threading or error handling; BeamCalendarPresenter applies RxUtils.load for both.
     */
    override fun queryProjectLogCalendar(r: QueryProjectLogCalendarReport): Observable<NetResponse<NetListExt<QueryProjectLogCalendarEntity>>> {
        return mRepositoryManager.obtainRetrofitService(BeamApi::class.java).queryProjectLogCalendar(r)
    }
}
