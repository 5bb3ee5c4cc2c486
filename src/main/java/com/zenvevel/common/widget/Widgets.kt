package com.zenvevel.common.widget

import android.content.Context

internal val THEME_BLUE = 0xFF2F7CF6.toInt()

internal fun Context.dp(v: Int) = (v * resources.displayMetrics.density).toInt()
