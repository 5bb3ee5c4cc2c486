/*
 * BridgeEntityApp declares nothing beyond its name, and equality is by reference.
 */
package com.zenvevel.beam.entity

class BridgeEntityApp
