/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package com.zenvevel.quality.entity

class QueryQualityInspectionReportE
