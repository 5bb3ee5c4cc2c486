/*
 * Builds one equal-width tab per title, each a row holding a title TextView (child 0) and a hidden
 * red badge TextView (child 1), and ties them to a ViewPager. attachViewPager must come first: it
 * installs a FragmentPagerAdapter over the fragments, rebuilds the tabs and keeps the pager. A tab
 * click moves the pager, and the pager's page-selected callback then recolors the tabs through
 * select.
 */
package com.zenvevel.common.widget.tabLayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.widget.NoScrollViewPager
import com.zenvevel.common.widget.THEME_BLUE
import com.zenvevel.common.widget.dp

/** A row of tabs, each a title with a count badge, driving a view pager. */
class TabLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: OnTabSelectListener? = null
    private var pager: ViewPager? = null
    /**
     * 0 until a pager is attached.
     */
    val currentItem get() = pager?.currentItem ?: 0

    fun setOnTabSelectListener(l: OnTabSelectListener) {
        listener = l
    }

    fun attachViewPager(vp: NoScrollViewPager, titles: MutableList<String>, fragments: List<Fragment>,
                        activity: FragmentActivity) {
        vp.adapter = object : FragmentPagerAdapter(activity.supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        removeAllViews()
        // Width 0 with weight 1 splits the row evenly among the titles; each tab keeps its index
        // for its click handler.
        titles.forEachIndexed { i, title -> addView(tab(title, i), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
        // Every page change, from a tab click or from the pager itself, recolors the tabs here.
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        pager = vp
        // Colors the page already shown, since no page-selected event fires for it.
        select(vp.currentItem)
    }

    /** Shows [count] on the tab at [position]; 0 hides the badge. */
    fun showMsg(position: Int, count: Int) {
        // Positions at or past the tab count are ignored.
        if (position >= childCount) return
        badgeView(position).apply {
            // 5 shows "5", 150 shows "99+", and 0 or below hides the badge.
            text = if (count > 99) "99+" else count.toString()
            visibility = if (count > 0) VISIBLE else GONE
        }
    }

    /**
     * Depends on the layout built in tab, where the badge is the second child.
     */
    fun badgeView(position: Int) = (getChildAt(position) as ViewGroup).getChildAt(1) as TextView

    /**
     * Marks only the tab at position as selected and blue; every other tab turns gray.
     */
    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == position
            ((getChildAt(i) as ViewGroup).getChildAt(0) as TextView).setTextColor(if (i == position) THEME_BLUE else Color.GRAY)
        }
    }

    private fun tab(title: String, position: Int) = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        setPadding(0, context.dp(12), 0, context.dp(12))
        addView(TextView(context).apply {
            text = title
            textSize = 15f
        })
        // The badge starts hidden; 16dp tall with an 8dp radius and a 16dp minimum width, a single
        // digit shows as a circle.
        addView(TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 10f
            gravity = Gravity.CENTER
            minWidth = context.dp(16)
            setPadding(context.dp(4), 0, context.dp(4), 0)
            background = GradientDrawable().apply {
                setColor(Color.RED)
                cornerRadius = context.dp(8).toFloat()
            }
            visibility = GONE
        }, LayoutParams(LayoutParams.WRAP_CONTENT, context.dp(16)).apply { leftMargin = context.dp(4) })
        setOnClickListener {
            // Tapping the tab already shown only reports a reselect and leaves the pager alone.
            if (position == currentItem) {
                listener?.onTabReselect(position)
            } else {
                // Moves without animation, then tells the listener.
                pager?.setCurrentItem(position, false)
                listener?.onTabSelect(position)
            }
        }
    }
}
