/*
 * Declares an empty final class; nothing in it can be overridden.
 */
package com.zenvevel.dataAnalysis.mvp.model.report

class DateProjectReport
