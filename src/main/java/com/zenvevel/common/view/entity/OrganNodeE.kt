package com.zenvevel.common.view.entity

import java.io.Serializable

data class OrganNodeE(
    val permission_node_id: Int = 0,
    val organ_name: String? = null,
    val organ_type: Int = 0,
    val account_counts: Int = 0
) : Serializable
