/*
 * Calendar query carrying the month text, which the presenter passes as "yyyy-MM".
 */
package com.zenvevel.beam.request

data class QueryProjectLogCalendarReport(val month: String)
