/*
 * BeamLogReport is declared without any fields, methods or constructor parameters.
 */
package com.zenvevel.beam.request

class BeamLogReport
