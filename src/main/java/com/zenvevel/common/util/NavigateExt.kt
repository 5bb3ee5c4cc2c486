/*
 * Adds a string extra to an ARouter postcard under the name putExtra.
 */
package com.zenvevel.common.util

import com.alibaba.android.arouter.facade.Postcard

fun Postcard.putExtra(key: String, value: String): Postcard? = withString(key, value)
