/*
 * Lets the user pick a day from a month calendar and returns it to the caller as epoch
 * milliseconds. Each page change of the calendar view updates the title and asks the presenter for
 * that month's log calendar; setCalendarData then marks the days that have entries, and a day
 * click finishes the activity with the chosen midnight timestamp.
 */
package com.zenvevel.beam.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.beam.R
import com.zenvevel.beam.di.component.DaggerBeamCalendarComponent
import com.zenvevel.beam.di.module.BeamCalendarModule
import com.zenvevel.beam.entity.QueryProjectLogCalendarEntity
import com.zenvevel.beam.mvp.contract.BeamCalendarContract
import com.zenvevel.beam.mvp.presenter.BeamCalendarPresenter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.calendarview.listener.OnDayClickListener
import com.zenvevel.common.widget.calendarview.listener.OnPagerChangeListener
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.beam_activity_beam_calendar.*
import java.util.Calendar
import java.util.Locale

class BeamCalendarActivity : IBaseActivity<BeamCalendarPresenter>(), BeamCalendarContract.View
    , View.OnClickListener, OnPagerChangeListener {

    // Year and month of the page on screen, written only by onPagerChanged.
    private var month = 0
    private var year = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBeamCalendarComponent
            .builder()
            .appComponent(appComponent)
            .beamCalendarModule(BeamCalendarModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.beam_activity_beam_calendar
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.beam_date_picker))
        btnLast.setOnClickListener(this)
        btnNext.setOnClickListener(this)

        calendarView.setOnPagerChangeListener(this)
        calendarView.init()
        calendarView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(year: Int, month: Int, day: Int) {
                val date = Calendar.getInstance()
                // The callback month is decremented before going into Calendar, whose months start
                // at 0, so month 3 becomes index 2; hour, minute and second are zeroed here and
                // milliseconds on the next line to give local midnight.
                date[year, month - 1, day, 0, 0] = 0
                date[Calendar.MILLISECOND] = 0
                setResult(Activity.RESULT_OK, Intent().putExtra("time", date.timeInMillis))
                killMyself()
            }
        })
    }

    override fun setCalendarData(list: List<QueryProjectLogCalendarEntity>) {
        // An empty list leaves the current markers untouched.
        if (list.isEmpty()) return
        // Days of the month (1-based) that have log entries
        val calendarData: MutableList<Int> = ArrayList()
        // Position in the list is taken as the day of the month: states [0, 2, 0, 1] marks days 2
        // and 4.
        for (i in 0 until list.size) {
            if (list[i].states > 0)
                calendarData.add(i + 1)
        }
        // The refresh is posted 500 ms later on the view's queue rather than applied at once.
        calendarView.postDelayed({ calendarView.refreshDateBean1(calendarData) }, 500)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLast -> calendarView.lastMonth()
            R.id.btnNext -> calendarView.nextMonth()
        }
    }

    override fun onPagerChanged(date: IntArray) {
        year = date[0]
        month = date[1]
        // Month is zero-padded under Locale.CHINA for both title and query, so month 7 yields "07"
        // and the request key takes the form year-07.
        tvTime.text = String.format("%d年%s月", year, String.format(Locale.CHINA, "%02d", month))
        mPresenter?.queryProjectLogCalendar("$year-${String.format(Locale.CHINA, "%02d", month)}")
    }
}
