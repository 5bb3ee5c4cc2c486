/*
 * Builds a map marker view in code: a horizontal row on a rounded background holding a round 10dp
 * dot and 12sp white name text. Every size is given in dp and turned into pixels with the screen
 * density. The dot colour comes from a fixed six-colour palette chosen by type.
 */
package com.ixrato.xihuan.mvp.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Map marker icon: a dot coloured by the unit type, then the unit name.
 */
class ViewBimMarker(context: Context, type: Int, name: String) : LinearLayout(context) {

    init {
        // Pixels per dp; at density 2 the 6dp side padding becomes 12 px.
        val dp = resources.displayMetrics.density
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding((6 * dp).toInt(), (3 * dp).toInt(), (6 * dp).toInt(), (3 * dp).toInt())
        background = GradientDrawable().apply {
            setColor(0xB3000000.toInt())
            cornerRadius = 4 * dp
        }
        val dot = View(context)
        dot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // floorMod keeps any type, negative ones too, within 0..5: type 7 uses index 1 and
            // type -1 uses index 5.
            setColor(COLORS[Math.floorMod(type, COLORS.size)])
        }
        addView(dot, LayoutParams((10 * dp).toInt(), (10 * dp).toInt()))
        val tv = TextView(context)
        tv.text = name
        tv.textSize = 12f
        tv.setTextColor(Color.WHITE)
        tv.setPadding((4 * dp).toInt(), 0, 0, 0)
        addView(tv)
    }

    companion object {
        private val COLORS = intArrayOf(0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFFB8C00.toInt(),
                0xFFE53935.toInt(), 0xFF8E24AA.toInt(), 0xFF00ACC1.toInt())
    }
}
