/*
 * Map unit record with coordinates as strings, plus type and name; Gson fills isShow from the
 * is_show key, and is_show() also returns it.
 */
package com.ixrato.xihuan.entity

import com.google.gson.annotations.SerializedName

class ProjectUnitEntity(
    @SerializedName("is_show") val isShow: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val center: Int = 0,
    val project_unit_type: Int = 0,
    val project_unit_name: String? = null
) {
    fun is_show() = isShow
}
