/*
 * Binds one PunchE day row: it registers click handling on four buttons, fills the day and weekday
 * labels with the unknown string passed as fallback, then picks the morning and afternoon Attend
 * records out of attend_list by matching app_attend_id against the item's union IDs. The morning
 * widgets are then switched by attend_morning_status: 1 shows the recorded time and location, 2
 * shows the leave text, and any other value shows the not-punched text in red.
 */
package com.zenvevel.attendance.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.attendance.R
import com.zenvevel.attendance.entity.Attend
import com.zenvevel.attendance.entity.PunchE
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.dateIsToday
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getDateWeek
import com.zenvevel.common.util.TimeUtil

class AdapterPunch: BaseAdapter<PunchE>(R.layout.attend_item_punch) {

    override fun convert(helper: BaseViewHolder, item: PunchE) {
        // These button IDs are only registered here, so clicks on them reach the adapter's
        // child-click listener rather than being handled in this class.
        helper.addOnClickListener(R.id.btnPunchAm)
            .addOnClickListener(R.id.btnPunchPm)
            .addOnClickListener(R.id.btnAm)
            .addOnClickListener(R.id.btnPm)
            .setText(R.id.tvDay, defaultValue(item.day, helper.itemView.context.resources.getString(R.string.unknown)))
            .setText(R.id.tvWeek, defaultValue(item.attend_date.getDateWeek(), helper.itemView.context.resources.getString(R.string.unknown)))

        val statusAm = item.attend_morning_status
        val statusPm = item.attend_afternoon_status

        var morningAttend: Attend? = null
        var afternoonAttend: Attend? = null
        // A null list skips the loop and leaves both records null; if several entries share one
        // ID, the last of them wins.
        item.attend_list?.forEach {
            if (it.app_attend_id == item.morning_app_attend_id_union) {
                morningAttend = it
            }
            if (it.app_attend_id == item.afternoon_app_attend_id_union) {
                afternoonAttend = it
            }
        }

        when (statusAm) {
            1 -> {
                // setGone shows a view when its flag is true and removes it (GONE) when false, so
                // here the punch button is hidden, the address is shown and the remark icon
                // appears only when app_attend_bak is non-empty.
                helper.setGone(R.id.btnPunchAm, false)
                    .setGone(R.id.iconAm, morningAttend?.app_attend_bak?.isNotEmpty()?:false)
                    .setGone(R.id.tvAdrAm, true)
                    .getView<TextView>(R.id.tvStatusAm).apply {
                        text = morningAttend?.app_attend_time
                    }
                helper.setTextColor(R.id.tvStatusAm, helper.itemView.resources.getColor(R.color.color_tv_main))
                    .setText(R.id.tvAdrAm, morningAttend?.app_attend_location)
            }
            2 -> {
                helper.setGone(R.id.btnPunchAm, false)
                    .setGone(R.id.iconAm, false)
                    .setGone(R.id.tvAdrAm, false)
                    .getView<TextView>(R.id.tvStatusAm).setText(R.string.attend_not_punch_leave)
                helper.setTextColor(R.id.tvStatusAm, helper.itemView.resources.getColor(R.color.color_theme))
            }
            else -> {
                // The punch button appears only on today's row while TimeUtil.isAm() is true; past
                // days and afternoons keep it hidden.
                if (item.attend_date.dateIsToday() && TimeUtil.isAm()) {
                    helper.setGone(R.id.btnPunchAm, true)
                } else {
                    helper.setGone(R.id.btnPunchAm, false)
                }
                helper.setGone(R.id.iconAm, false)
                    .setGone(R.id.tvAdrAm, false)
                    .getView<TextView>(R.id.tvStatusAm).setText(R.string.attend_not_punch)
                helper.setTextColor(R.id.tvStatusAm, helper.itemView.resources.getColor(R.color.color_tv_mark_red))
            }
        }
    }
}
