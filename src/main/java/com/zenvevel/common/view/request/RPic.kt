package com.zenvevel.common.view.request

data class RPic(val url: String)
