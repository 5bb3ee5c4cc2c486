/*
 * Shows each video URL as a single-line blue text row labeled by its last path segment, and a tap
 * hands that URL to an installed app that can view video. notifyData replaces the whole list and
 * redraws every row, and rows are built in code.
 */
package com.zenvevel.common.widget.multiview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.widget.THEME_BLUE
import com.zenvevel.common.widget.dp
import javax.inject.Inject

/** Lists video urls; a tap plays the video in another app. */
class AdapterVideo @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val urls = mutableListOf<String>()

    /**
     * Clears and refills the adapter's own list, so later edits to the caller's list show only
     * after the next call.
     */
    fun notifyData(urls: MutableList<String>) {
        this.urls.clear()
        this.urls.addAll(urls)
        notifyDataSetChanged()
    }

    override fun getItemCount() = urls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tv = TextView(parent.context).apply {
            val p = context.dp(8)
            setPadding(p, p, p, p)
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(THEME_BLUE)
            maxWidth = context.dp(200)
            isSingleLine = true
        }
        return object : RecyclerView.ViewHolder(tv) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val url = urls[position]
        (holder.itemView as TextView).text = "▶ 播放 " + (Uri.parse(url).lastPathSegment ?: url)
        // Reset on every bind so a recycled row plays the url it now shows.
        holder.itemView.setOnClickListener { play(it.context, url) }
    }

    private fun play(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "没有可以播放视频的应用", Toast.LENGTH_SHORT).show()
        }
    }
}
