/*
 * Paged list payload: total_count items over total_pages pages, plus this page's result.
 */
package com.zenvevel.common.base

class NetListExt<T>(val total_count: Int, val total_pages: Int, val result: MutableList<T>)
