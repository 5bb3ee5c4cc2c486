/*
 * Parcelable record of one safety assessment, holding descriptive text fields plus video, picture
 * and file lists of FileE. Every field is nullable and defaults to null, so any of them may be
 * absent.
 */
package com.zenvevel.safe.entity

import android.os.Parcelable
import com.zenvevel.common.view.entity.FileE
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AssessmentE(
    val examine_name: String? = null,
    val examine_type: String? = null,
    val organ: String? = null,
    val examine_time: String? = null,
    val parters: String? = null,
    val examine_content: String? = null,
    val examine_result: String? = null,
    val video_list: List<FileE>? = null,
    val pic_list: List<FileE>? = null,
    val file_list: List<FileE>? = null
) : Parcelable
