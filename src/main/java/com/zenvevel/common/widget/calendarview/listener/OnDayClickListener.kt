package com.zenvevel.common.widget.calendarview.listener

interface OnDayClickListener {
    /** [month] is 1-based. */
    fun onDayClick(year: Int, month: Int, day: Int)
}
