/*
 * PidReport has an empty body and only a no-argument constructor.
 */
package com.zenvevel.beam.request

class PidReport
