/*
 * Data class holding four integers: type, project_id, project_company_id and state.
 */
package com.ixrato.xihuan.request

data class RDevice(val type: Int, val project_id: Int, val project_company_id: Int, val state: Int)
