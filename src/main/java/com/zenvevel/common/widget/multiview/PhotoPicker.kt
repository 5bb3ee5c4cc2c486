/*
 * A four-column grid that appends one 72dp square, center-cropped picture per URL, loaded through
 * Glide over a light gray placeholder.
 */
package com.zenvevel.common.widget.multiview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zenvevel.common.widget.dp

/** Shows pictures in a grid of four columns. */
class PhotoPicker(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {

    init {
        columnCount = 4
    }

    /**
     * Appends without clearing; each cell takes 72dp plus 4dp margins on each side, so 80dp per
     * column.
     */
    fun addItem(urls: List<String>) {
        val size = context.dp(72)
        val margin = context.dp(4)
        urls.forEach { url ->
            val iv = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            addView(iv, GridLayout.LayoutParams().apply {
                width = size
                height = size
                setMargins(margin, margin, margin, margin)
            })
            Glide.with(context).load(url).placeholder(ColorDrawable(Color.LTGRAY)).into(iv)
        }
    }
}
