/*
 * Mapper that drops the paging counts and keeps only the result list.
 */
package com.zenvevel.common.base

import io.reactivex.functions.Function

class NetListExtFunc<T> : Function<NetListExt<T>, List<T>> {
    override fun apply(t: NetListExt<T>): List<T> = t.result
}
