/*
 * Request for the organization tree below one permission node, 0 by default.
 */
package com.zenvevel.person.request

data class ROrgan(val permission_node_id: Int = 0)
