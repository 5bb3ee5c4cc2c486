package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.widget.multiview.AdapterVideo

/** A horizontal list of attached videos. */
class AffixListView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setData(adapter: AdapterVideo) {
        setAdapter(adapter)
    }
}
