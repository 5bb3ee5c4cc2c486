/*
 * BridgeIdEntity has an empty body and a default no-argument constructor.
 */
package com.zenvevel.beam.entity

class BridgeIdEntity
