/*
 * QueryBeam declares no properties, so an instance carries no query values.
 */
package com.zenvevel.beam.request

class QueryBeam
