package com.zenvevel.common.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtil {

    /**
     * Loads the url into the view, showing placeholder while loading and when the load fails.
     */
    fun display(ctx: Context, url: String, imageView: ImageView, placeholder: Int) {
        Glide.with(ctx).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
