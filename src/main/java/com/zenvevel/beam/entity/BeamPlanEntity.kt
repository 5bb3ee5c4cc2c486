/*
 * BeamPlanEntity holds no state; instances differ only by identity.
 */
package com.zenvevel.beam.entity

class BeamPlanEntity
