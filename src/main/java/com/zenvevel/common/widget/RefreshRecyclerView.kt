package com.zenvevel.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/** A RecyclerView with a footer that loads the next page when the list reaches its end. */
class RefreshRecyclerView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnRefreshCallBack {
        fun onRefresh()
    }

    interface OnLoadMoreCallBack {
        fun onLoadMore()
    }

    interface OnItemClickCallBack {
        fun onItemClick(position: Int)
    }

    private val recyclerView = RecyclerView(context)
    private val footer = TextView(context)
    private var adapter: BaseQuickAdapter<*, *>? = null
    private var loadMoreCallBack: OnLoadMoreCallBack? = null
    private var noMore = false
    val isNoMore get() = noMore

    init {
        orientation = VERTICAL
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        footer.gravity = Gravity.CENTER
        footer.setTextColor(Color.GRAY)
        footer.setPadding(0, context.dp(10), 0, context.dp(10))
        footer.setOnClickListener { loadMore() }
        addView(footer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)) loadMore()
            }
        })
        updateFooter()
    }

    /** [refresh] and [refreshEnabled] are accepted for the callers' signature; no pull-to-refresh is offered. */
    @Suppress("UNUSED_PARAMETER")
    fun init(lm: RecyclerView.LayoutManager, adapter: BaseQuickAdapter<*, *>, refresh: OnRefreshCallBack?,
             loadMore: OnLoadMoreCallBack?, refreshEnabled: Boolean, itemClick: OnItemClickCallBack?) {
        this.adapter = adapter
        loadMoreCallBack = loadMore
        recyclerView.layoutManager = lm
        recyclerView.adapter = adapter
        if (itemClick != null) adapter.setOnItemClickListener { _, _, position -> itemClick.onItemClick(position) }
        updateFooter()
    }

    fun loadMore() {
        if (!noMore && !items().isNullOrEmpty()) loadMoreCallBack?.onLoadMore()
    }

    fun notifyData(list: List<*>?, noMore: Boolean) {
        items()?.addAll(list.orEmpty())
        adapter?.notifyDataSetChanged()
        this.noMore = noMore
        updateFooter()
    }

    fun setNoMore() {
        noMore = true
        updateFooter()
    }

    fun clear() {
        items()?.clear()
        adapter?.notifyDataSetChanged()
        noMore = false
        updateFooter()
    }

    @Suppress("UNCHECKED_CAST")
    private fun items() = adapter?.data as MutableList<Any?>?

    private fun updateFooter() {
        footer.visibility = if (items().isNullOrEmpty()) GONE else VISIBLE
        footer.text = if (noMore) "没有更多了" else "加载更多"
    }
}
