/*
 * Binds five PunchE rows into a RecyclerView inside a bare activity. It checks each row's day,
 * weekday, morning status, which morning views show and the morning address, then that clicks on
 * row 1's four buttons reach the child-click listener in order.
 */
package com.zenvevel.attendance.mvp.ui.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.attendance.R.color.color_tv_mark_red
import com.zenvevel.attendance.entity.Attend
import com.zenvevel.attendance.entity.PunchE
import com.zenvevel.common.util.TimeUtil
import kotlinx.android.synthetic.main.attend_item_punch.view.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdapterPunchTest {
    @Test fun bindsRowsAndChildClicks() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = AdapterPunch()
        val got = mutableListOf<View>()
        ad.setOnItemChildClickListener { _, b, p -> if (p == 1) got += b }
        ad.setNewData(listOf(PunchE("6", "2024-05-06", 1, 0, listOf(Attend(3, "", "7:00", "A"), Attend(4, "late", "8:01", "Gate")), 4),
                PunchE("7", "2024-05-07", 1, 0, listOf(Attend(5, "", "8:30", "B")), 5), PunchE("8", "2024-05-08", 2), PunchE(),
                PunchE("9", TimeUtil.getToday("yyyy-MM-dd"))))
        val v = RecyclerView(a).apply { layoutManager = LinearLayoutManager(a); adapter = ad }
        // A height of 9999 lets all five rows lay out, so getChildAt(i) is row i.
        a.setContentView(v, LayoutParams(-1, 9999))
        shadowOf(a.mainLooper).idle()
        val rows = (0..4).map {
            // Flags follow the order iconAm, tvAdrAm, btnPunchAm, then the address text, for
            // example ++-Gate.
            v.getChildAt(it).run { "${tvDay.text},${tvWeek.text},${tvStatusAm.text}," +
                    listOf(iconAm, tvAdrAm, btnPunchAm).joinToString("") { if (it.isShown) "+" else "-" } + tvAdrAm.text }
        }
        // The first row shows its second entry, 8:01 at Gate, with iconAm visible, while the
        // second row's single entry shows without it. A 2 in third place gives the status text
        // with all three views hidden, and an empty PunchE gets the fallback day, weekday and
        // status in red.
        assertEquals(listOf("6,星期一,8:01,++-Gate", "7,星期二,8:30,-+-B", "8,星期三,未打卡（请假）,---", "未知,未知,未打卡,---"), rows.take(4))
        // Today's row shows the morning punch button only while TimeUtil.isAm(); its address is
        // empty, so last() is that button's flag.
        assertEquals(if (TimeUtil.isAm()) '+' else '-', rows[4].last())
        assertEquals(a.getColor(color_tv_mark_red), v.getChildAt(3).tvStatusAm.currentTextColor)
        val r = v.getChildAt(1)
        val all = listOf(r.btnPunchAm, r.btnPunchPm, r.btnAm, r.btnPm)
        all.forEach { it.performClick() }
        assertEquals(all, got)
    }
}
