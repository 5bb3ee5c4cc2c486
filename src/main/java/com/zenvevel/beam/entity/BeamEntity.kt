/*
 * BeamEntity has neither constructor parameters nor members of its own.
 */
package com.zenvevel.beam.entity

class BeamEntity
