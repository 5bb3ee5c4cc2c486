/*
 * Checks month paging, day marking and day picking on the calendar screen against Backend. setUp
 * answers every month query with four entries whose states are 0, 2, absent and 1. It then builds
 * the activity, which queries the current month at once.
 */
package com.zenvevel.beam.mvp.ui.activity

import android.app.Activity.RESULT_OK
import android.os.Looper.getMainLooper
import android.view.View
import com.ixrato.xihuan.Backend
import kotlinx.android.synthetic.main.beam_activity_beam_calendar.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BeamCalendarActivityTest {
    private val backend = Backend()
    private val op = "QueryProjectLogCalendar"
    private lateinit var a: BeamCalendarActivity

    @Before
    fun setUp() {
        backend.start().answers[op] = Backend.ok(Backend.list(4, """{"states":0}""", """{"states":2}""", "{}", """{"states":1}"""))
        a = Robolectric.buildActivity(BeamCalendarActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Asserts that the title and the last sent month both match the current month moved by add.
     */
    private fun shows(add: Int) {
        val t = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, add) }.time
        assertEquals(SimpleDateFormat("yyyy年MM月").format(t), a.tvTime.text.toString())
        assertEquals("""{"month":"${SimpleDateFormat("yyyy-MM").format(t)}"}""", backend.body(op))
    }

    @Test
    fun pagesMonths() {
        shows(0)
        a.btnNext.performClick()
        shows(1)
        a.btnLast.performClick()
        // Two presses of btnLast from next month land on last month; the start plus three clicks
        // makes four requests.
        a.btnLast.performClick()
        shows(-1)
        assertEquals(4, backend.ops().size)
    }

    @Test
    fun marksDaysKeptOnEmptyAnswer() {
        val looper = shadowOf(getMainLooper())
        looper.idleFor(Duration.ofMillis(500))
        // Counting entries from day 1, the entries with non-zero states are days 2 and 4, and only
        // those are marked.
        assertEquals(listOf(2, 4), a.calendarView.markedDays)
        backend.answers[op] = Backend.ok(Backend.list(0))
        val m = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1. Showing this month again sends a request,
        // and an empty answer leaves the marks unchanged.
        a.onPagerChanged(intArrayOf(m[Calendar.YEAR], m[Calendar.MONTH] + 1))
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(2, backend.ops().size)
        assertEquals(listOf(2, 4), a.calendarView.markedDays)
    }

    @Test
    fun picksDay() {
        a.calendarView.findViewWithTag<View>("day_15").performClick()
        val day = SimpleDateFormat("yyyy-MM-dd").parse(SimpleDateFormat("yyyy-MM-15").format(Date()))!!
        assertEquals(RESULT_OK, shadowOf(a).resultCode)
        // The result is local midnight on the 15th of this month, in milliseconds.
        assertEquals(day.time, shadowOf(a).resultIntent.getLongExtra("time", 0))
        assertTrue(a.isFinishing)
    }
}
