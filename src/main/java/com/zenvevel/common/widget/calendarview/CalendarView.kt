package com.zenvevel.common.widget.calendarview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.widget.THEME_BLUE
import com.zenvevel.common.widget.calendarview.listener.OnDayClickListener
import com.zenvevel.common.widget.calendarview.listener.OnPagerChangeListener
import com.zenvevel.common.widget.dp
import java.util.Calendar

/** A month grid (Sunday first); day cells are tagged "day_<n>", marked days carry a dot. */
class CalendarView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val cal = Calendar.getInstance()
    private val cells = ArrayList<TextView>(42)
    private val markDot = dot(THEME_BLUE)
    private val blankDot = dot(Color.TRANSPARENT)
    private var pagerListener: OnPagerChangeListener? = null
    private var dayListener: OnDayClickListener? = null
    var markedDays: List<Int> = emptyList()
        private set
    private val year get() = cal[Calendar.YEAR]
    private val month get() = cal[Calendar.MONTH] + 1

    init {
        orientation = VERTICAL
        val header = LinearLayout(context)
        "日一二三四五六".forEach { header.addView(cell(it.toString()).apply { setTextColor(Color.GRAY) }, weighted()) }
        addView(header)
        repeat(6) {
            val row = LinearLayout(context)
            repeat(7) {
                val tv = cell("")
                tv.setOnClickListener { v ->
                    val day = (v.tag as? String)?.removePrefix("day_")?.toInt() ?: return@setOnClickListener
                    dayListener?.onDayClick(year, month, day)
                }
                cells.add(tv)
                row.addView(tv, weighted())
            }
            addView(row)
        }
        cal[Calendar.DAY_OF_MONTH] = 1
        render()
    }

    /** Shows the current month. */
    fun init() {
        cal.timeInMillis = System.currentTimeMillis()
        cal[Calendar.DAY_OF_MONTH] = 1
        turn(0)
    }

    fun lastMonth() = turn(-1)

    fun nextMonth() = turn(1)

    fun setOnPagerChangeListener(l: OnPagerChangeListener) {
        pagerListener = l
    }

    fun setOnDayClickListener(l: OnDayClickListener) {
        dayListener = l
    }

    /** Marks these days of the month shown. */
    fun refreshDateBean1(days: List<Int>) {
        markedDays = days.toList()
        render()
    }

    private fun turn(months: Int) {
        cal.add(Calendar.MONTH, months)
        markedDays = emptyList()
        render()
        pagerListener?.onPagerChanged(intArrayOf(year, month))
    }

    private fun render() {
        val first = cal[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY
        val max = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val now = Calendar.getInstance()
        val today = if (now[Calendar.YEAR] == year && now[Calendar.MONTH] + 1 == month) now[Calendar.DAY_OF_MONTH] else 0
        cells.forEachIndexed { i, tv ->
            val day = i - first + 1
            val inMonth = day in 1..max
            tv.text = if (inMonth) day.toString() else ""
            tv.tag = if (inMonth) "day_$day" else null
            tv.isClickable = inMonth
            tv.setTextColor(if (day == today) THEME_BLUE else Color.DKGRAY)
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    if (inMonth && day in markedDays) markDot else blankDot)
        }
    }

    private fun cell(s: String) = TextView(context).apply {
        text = s
        gravity = Gravity.CENTER
        setPadding(0, context.dp(8), 0, context.dp(4))
    }

    private fun weighted() = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)

    private fun dot(color: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        setSize(context.dp(5), context.dp(5))
    }
}
