package com.zenvevel.beam.entity

/**
 * One calendar entry holding only an integer states, which defaults to 0.
 */
data class QueryProjectLogCalendarEntity(val states: Int = 0)
