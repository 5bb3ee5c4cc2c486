package com.zenvevel.common.view.request

data class RQueryMsg(
    val account_id: Int = 0,
    val msg_type: Int = 0,
    val parent_tag: String = "",
    val child_tag: String = "",
    val state: Int? = null
)
