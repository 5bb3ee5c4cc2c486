/*
 * Attendance record with id, app_attend_bak, time and location; the strings default to null.
 */
package com.zenvevel.attendance.entity

data class Attend(
    val app_attend_id: Int = 0,
    val app_attend_bak: String? = null,
    val app_attend_time: String? = null,
    val app_attend_location: String? = null
)
