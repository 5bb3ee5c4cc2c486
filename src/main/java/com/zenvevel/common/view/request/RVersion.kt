package com.zenvevel.common.view.request

data class RVersion(val type: Int)
