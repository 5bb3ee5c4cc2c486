package com.zenvevel.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    fun getToday(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    /**
     * Whole calendar months from start to end; throws when either text does not match its pattern.
     */
    fun getTimeDiff(end: String, start: String, endPattern: String, startPattern: String): Int =
            getTimeDiff(strToDate(end, endPattern)!!, strToDate(start, startPattern)!!)

    /**
     * Calendar months from start to end (days ignored), e.g. 2024-03-31 to 2024-05-01 is 2.
     */
    fun getTimeDiff(end: Date, start: Date): Int {
        val e = Calendar.getInstance().apply { time = end }
        val s = Calendar.getInstance().apply { time = start }
        return (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12 + e.get(Calendar.MONTH) - s.get(Calendar.MONTH)
    }

    fun isAm(): Boolean = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12
}
