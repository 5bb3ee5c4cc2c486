/*
 * Request body listing message ids to move to one state, 1 by default.
 */
package com.zenvevel.msgcenter.request

data class RUpdateMsg(val ids: List<Int> = listOf(), val state: Int = 1)
