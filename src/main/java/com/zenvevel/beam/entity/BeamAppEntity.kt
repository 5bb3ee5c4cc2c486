/*
 * BeamAppEntity declares no properties, so an instance carries no data.
 */
package com.zenvevel.beam.entity

class BeamAppEntity
