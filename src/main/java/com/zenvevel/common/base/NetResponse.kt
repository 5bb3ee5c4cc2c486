package com.zenvevel.common.base

/**
 * Server envelope: code 0 is success, any other code is a failure described by msg.
 */
class NetResponse<T>(val code: Int, val msg: String?, val data: T?)
