/*
 * Callbacks for a tap on a new tab or on the current one.
 */
package com.zenvevel.common.widget.tabLayout

interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
