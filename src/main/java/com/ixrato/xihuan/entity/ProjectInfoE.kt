/*
 * Project start and end values held as strings, each defaulting to empty.
 */
package com.ixrato.xihuan.entity

data class ProjectInfoE(val project_start: String = "", val project_end: String = "")
