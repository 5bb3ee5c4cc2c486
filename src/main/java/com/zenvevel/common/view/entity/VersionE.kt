package com.zenvevel.common.view.entity

data class VersionE(
    val front_version: String = "",
    val update_time: String = "",
    val content: String? = null,
    val must_update: Int = 0,
    val front_package: String = ""
)
