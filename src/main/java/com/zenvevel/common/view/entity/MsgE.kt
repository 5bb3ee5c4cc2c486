package com.zenvevel.common.view.entity

data class MsgE(
    val id: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val create_time: String? = null
)
