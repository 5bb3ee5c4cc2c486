/*
 * Data class carrying a single integer, permission_node_id, compared by value.
 */
package com.ixrato.xihuan.request

data class RPerson(val permission_node_id: Int)
