/*
 * One day's punch data: date texts, morning and afternoon statuses, its Attend list and two union
 * ids, defaulting to null or 0.
 */
package com.zenvevel.attendance.entity

data class PunchE(
    val day: String? = null,
    val attend_date: String? = null,
    val attend_morning_status: Int = 0,
    val attend_afternoon_status: Int = 0,
    val attend_list: List<Attend>? = null,
    val morning_app_attend_id_union: Int = 0,
    val afternoon_app_attend_id_union: Int = 0
)
