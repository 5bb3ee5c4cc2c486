/*
 * Binds each EachOneE's icon and label. setNewsNum stores the unread count and redraws every row,
 * so the badge on the message entry shows the new count.
 */
package com.ixrato.xihuan.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ixrato.xihuan.R
import com.ixrato.xihuan.entity.EachOneE
import com.zenvevel.common.base.BaseAdapter
import javax.inject.Inject

/**
 * Module grid entry: icon and label; the message entry also shows the unread count when above 0.
 */
class AdapterEachOne @Inject constructor() : BaseAdapter<EachOneE>(R.layout.item_each_one) {
    private var newsNum = 0

    fun setNewsNum(total: Int) {
        newsNum = total
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: EachOneE) {
        val (icon, name) = item
        // The message entry is recognised by its label matching the ada_name_desc_2 string.
        val isMsg = name == helper.itemView.context.getString(R.string.ada_name_desc_2)
        // The badge shows 99+ for counts above 99, so 150 gives 99+. It is visible only on the
        // message entry and only when the count is above 0.
        helper.setImageResource(R.id.ivIcon, icon)
                .setText(R.id.tvName, name)
                .setText(R.id.tvBadge, if (newsNum > 99) "99+" else "$newsNum")
                .setGone(R.id.tvBadge, isMsg && newsNum > 0)
    }
}
