package com.zenvevel.common.widget.calendarview.listener

interface OnPagerChangeListener {
    /** [date] is [year, month (1-based)] of the page now shown. */
    fun onPagerChanged(date: IntArray)
}
