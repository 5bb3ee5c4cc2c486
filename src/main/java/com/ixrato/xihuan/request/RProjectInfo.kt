/*
 * Data class carrying a single project_id integer, compared by value.
 */
package com.ixrato.xihuan.request

data class RProjectInfo(val project_id: Int)
