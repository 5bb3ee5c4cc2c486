package com.zenvevel.common.util

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

object GlideUtil {

    /**
     * Loads the url into the view, showing placeholder while loading and when the load fails.
     */
    fun display(ctx: Context, url: String, imageView: ImageView, placeholder: Int) {
        // As a Drawable: Glide's own resource loading needs appcompat, which this build lacks.
        val drawable = ContextCompat.getDrawable(ctx, placeholder)
        Glide.with(ctx).load(url).placeholder(drawable).error(drawable).into(imageView)
    }
}
