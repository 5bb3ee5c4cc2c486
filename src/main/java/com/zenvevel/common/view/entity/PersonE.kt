package com.zenvevel.common.view.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PersonE(
    val account_name: String? = null,
    val phone: String? = null,
    val organ_name: String? = null,
    val post_name: String? = null
) : Parcelable
