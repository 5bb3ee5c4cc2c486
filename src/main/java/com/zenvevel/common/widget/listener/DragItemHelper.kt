package com.zenvevel.common.widget.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Drags items (no swipe) and reorders the list given to [setData]; the drag is started by the caller. */
class DragItemHelper<T> : ItemTouchHelper.Callback() {

    interface DoneCallBack {
        fun onDone()
    }

    private var data: MutableList<T>? = null
    private var doneCallBack: DoneCallBack? = null

    fun setData(data: MutableList<T>) {
        this.data = data
    }

    fun setDoneCallBack(cb: DoneCallBack) {
        doneCallBack = cb
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun isLongPressDragEnabled() = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        val list = data ?: return false
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (from !in list.indices || to !in list.indices) return false
        list.add(to, list.removeAt(from))
        recyclerView.adapter?.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        doneCallBack?.onDone()
    }
}
