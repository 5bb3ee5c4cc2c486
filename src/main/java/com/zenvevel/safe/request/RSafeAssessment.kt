/*
 * Empty request class; AssessmentDetailPresenter sends a fresh instance with each query.
 */
package com.zenvevel.safe.request

class RSafeAssessment
