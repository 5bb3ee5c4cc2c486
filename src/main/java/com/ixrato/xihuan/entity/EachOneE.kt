/*
 * Serializable grid item that pairs an icon resource id with its label.
 */
package com.ixrato.xihuan.entity

import java.io.Serializable

data class EachOneE(val icon: Int, val nameDesc: String) : Serializable
