package com.zenvevel.common.view.entity

import java.io.Serializable

data class LoginE(
    val url: String? = null,
    val permissions: HashMap<String, ArrayList<String>>? = null
) : Serializable
