package com.zenvevel.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private val WEEKS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

/**
 * Null when the text does not start with a date in the pattern.
 */
fun strToDate(date: String, pattern: String): Date? = try {
    SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
} catch (e: ParseException) {
    null
}

/**
 * True when this "yyyy-MM-dd" date (time part ignored) is today.
 */
fun String?.dateIsToday(): Boolean {
    val date = this?.let { strToDate(it, "yyyy-MM-dd") } ?: return false
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date) == TimeUtil.getToday("yyyy-MM-dd")
}

/**
 * The weekday (星期一..星期日) of this "yyyy-MM-dd" date, or null when it cannot be read.
 */
fun String?.getDateWeek(): String? {
    val date = this?.let { strToDate(it, "yyyy-MM-dd") } ?: return null
    return WEEKS[Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK) - 1]
}
