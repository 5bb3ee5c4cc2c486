/*
 * Empty type: BeamLogEntity defines no fields, methods or constructor arguments.
 */
package com.zenvevel.beam.entity

class BeamLogEntity
