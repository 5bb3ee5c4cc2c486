/*
 * Person query by permission node, optional keyword and page, defaulting to 0, null and 0.
 */
package com.zenvevel.person.request

data class RPerson(val permission_node_id: Int = 0, val keyword: String? = null, val page: Int = 0)
