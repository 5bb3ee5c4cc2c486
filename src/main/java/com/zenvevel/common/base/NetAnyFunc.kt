package com.zenvevel.common.base

import io.reactivex.functions.Function

/**
 * Takes the first item of a list payload; an empty list fails the stream.
 */
class NetAnyFunc<T> : Function<NetListExt<T>, T> {
    override fun apply(t: NetListExt<T>): T = t.result[0]
}
