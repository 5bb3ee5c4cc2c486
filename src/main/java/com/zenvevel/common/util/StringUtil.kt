package com.zenvevel.common.util

object StringUtil {

    /**
     * Compares dot-separated version numbers part by part, a missing or non-numeric part counting as 0:
     * negative when a is older than b, 0 when equal, positive when newer.
     */
    fun compareVersion(a: String, b: String): Int {
        val x = a.split(".")
        val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = (x.getOrNull(i)?.trim()?.toIntOrNull() ?: 0).compareTo(y.getOrNull(i)?.trim()?.toIntOrNull() ?: 0)
            if (d != 0) return d
        }
        return 0
    }
}
