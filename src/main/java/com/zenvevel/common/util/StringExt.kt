package com.zenvevel.common.util

fun defaultValue(value: String?, default: String): String = if (value.isNullOrEmpty()) default else value
