/*
 * QueryPlan is an empty class with no members of its own.
 */
package com.zenvevel.beam.request

class QueryPlan
