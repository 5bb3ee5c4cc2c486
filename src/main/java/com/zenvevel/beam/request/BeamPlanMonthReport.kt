/*
 * BeamPlanMonthReport holds no values; every instance is equal only to itself.
 */
package com.zenvevel.beam.request

class BeamPlanMonthReport
