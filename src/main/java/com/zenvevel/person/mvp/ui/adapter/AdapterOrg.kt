/*
 * Binds organization nodes to rows showing the name and a formatted person count, and forwards
 * taps to the single OnChildClickListener set through setCallback; taps before a callback is set
 * are ignored.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.person.R
import javax.inject.Inject

class AdapterOrg @Inject constructor() : BaseAdapter<OrgEntity>(R.layout.person_item_org) {

    private var listener: OnChildClickListener? = null

    init {
        // The listener is read at tap time, so setCallback may be called after construction.
        setOnItemClickListener { _, _, position -> listener?.onChildClick(data[position], position) }
    }

    fun setCallback(cb: OnChildClickListener) {
        listener = cb
    }

    override fun convert(helper: BaseViewHolder, item: OrgEntity) {
        helper.setText(R.id.tvOrgName, item.node.organ_name)
                .setText(R.id.tvOrgCount, helper.itemView.context.getString(R.string.person_count, item.node.account_counts))
    }

    interface OnChildClickListener {
        fun onChildClick(entity: OrgEntity, position: Int)
    }
}
