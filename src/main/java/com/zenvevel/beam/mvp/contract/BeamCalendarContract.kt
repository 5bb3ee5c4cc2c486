/*
 * Links the parts of the beam calendar: the model returns one month's response envelope for a
 * QueryProjectLogCalendarReport, and the view receives the unwrapped day entries.
 * BeamCalendarPresenter passes the data from one to the other.
 */
package com.zenvevel.beam.mvp.contract

import com.jess.arms.mvp.IModel
import com.zenvevel.beam.entity.QueryProjectLogCalendarEntity
import com.zenvevel.beam.request.QueryProjectLogCalendarReport
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable

interface BeamCalendarContract {
    interface View : BaseView {
        /**
         * One entry per day of the month, from the 1st, in order.
         */
        fun setCalendarData(list: List<QueryProjectLogCalendarEntity>)
    }

    interface Model : IModel {
        fun queryProjectLogCalendar(r: QueryProjectLogCalendarReport): Observable<NetResponse<NetListExt<QueryProjectLogCalendarEntity>>>
    }
}
