package com.zenvevel.common.view.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FileE(val url: String = "", val name: String? = null) : Parcelable
