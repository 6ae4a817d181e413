/*
 * Robolectric tests that drive several UI libraries inside one FragmentActivity: markdown inline
 * spans, the date-range calendar and its month grid, the SpinKit loading view, a camera permission
 * request, and a media grid binding. The calendar tests share two helpers. day builds a date in
 * March 2024. cell finds a day's TextView by its text, so the day cells must show plain day
 * numbers. Tests that read laid-out views first attach the view with setContentView, then idle the
 * main looper so that posted work runs before the assertions.
 */
package com.bradenex.ui

import android.Manifest
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bradenex.gcustomviews.datepicker.customviews.CalendarDateRangeManagerImpl
import com.bradenex.gcustomviews.datepicker.customviews.CalendarListener
import com.bradenex.gcustomviews.datepicker.customviews.DateRangeCalendarView2
import com.bradenex.gcustomviews.datepicker.customviews.DateRangeMonthView2
import com.bradenex.gcustomviews.datepicker.models.CalendarStyleAttrImpl
import com.bradenex.markdown.MarkdownFlavor
import com.bradenex.markdown.common.CodeBlockSpan
import com.bradenex.markdown.common.Paragraph
import com.bradenex.markdown.core.MarkDownUtils
import com.bradenex.markdown.core.MarkdownLines
import com.bradenex.widget.spinkit.SpinKitView
import com.bradenex.widget.spinkit.SpriteFactory
import com.bradenex.widget.spinkit.Style
import com.bradenex.widget.spinkit.animation.SpriteAnimatorBuilder
import com.bradenex.widget.spinkit.style.RotatingPlane
import com.esafirm.imagepicker.helper.PermissionUtil
import com.esafirm.imagepicker.listeners.IRequestPermissionListener
import com.zhihu.matisse.databinding.InternalMediaGridContentBinding
import com.zhihu.matisse.databinding.InternalMediaGridItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class UiPickersTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, already taken
     * through setup() to the resumed state.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun markdownFlavorTurnsInlineMarksIntoSpans() {
        // The rule found here must consume both input lines, because the buffer is expected to be
        // empty afterwards; the paragraph's content then still holds the raw inline marks for the
        // inline converter.
        val markyMark = MarkDownUtils.getMarkyMark(activity, MarkdownFlavor())
        // The input mixes *bold* with a nested _italic_, ~strikethrough~, `code` and a <url|label>
        // link, and it spans two lines.
        val lines = MarkdownLines("hi *bold _both_* ~gone~\n`x` <http://a.vn|site>")
        // The !! makes the test fail at once if no rule matches the lines.
        val rule = markyMark.getRuleForLines(lines.lines)!!
        val paragraph = rule.toMarkdownItem(lines.getLines(rule.getLinesConsumed())) as Paragraph
        // Removing the consumed lines empties the buffer, which shows that one paragraph rule took
        // both lines, including the line break.
        lines.removeLinesForRule(rule)
        assertTrue(lines.isEmpty())

        // The expected text has every marker removed and the line break kept, and the link is
        // replaced by its label "site" while its URLSpan keeps the address.
        val text: Spanned = markyMark.mInlineConverter.convert(paragraph.content)
        assertEquals("hi bold both gone\nx site", text.toString())
        // Pairs each StyleSpan's style with the text it covers. The nested marks give two spans,
        // bold over "bold both" and italic over "both", so contains is used and span order does
        // not matter.
        val styles = text.getSpans(0, text.length, StyleSpan::class.java).map { it.style to text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertTrue(styles.contains(Typeface.BOLD to "bold both"))
        assertTrue(styles.contains(Typeface.ITALIC to "both"))
        assertEquals("gone", text.spanned<StrikethroughSpan>())
        assertEquals("x", text.spanned<CodeBlockSpan>())
        assertEquals("http://a.vn", text.getSpans(0, text.length, URLSpan::class.java).single().url)
    }

    /**
     * Returns the text under the one span of type T; single() throws on zero or several spans,
     * which fails the test.
     */
    private inline fun <reified T> Spanned.spanned(): String =
        getSpans(0, length, T::class.java).single().let { subSequence(getSpanStart(it), getSpanEnd(it)).toString() }

    @Test
    fun rangeCalendarOpensOnTheCurrentMonth() {
        val view = DateRangeCalendarView2(activity)
        val now = Calendar.getInstance()
        // The title is "T", then the month counted from 1, a dash and the year, so May 2024 reads
        // T5-2024; Calendar.MONTH counts from 0, hence the +1.
        assertEquals("T${now[Calendar.MONTH] + 1}-${now[Calendar.YEAR]}", view.findViewById<TextView>(R.id.tvYearTitle_v2)!!.text.toString())
        assertEquals(now[Calendar.MONTH] + 1, view.getCurrentMonth())
        // With no range set, the current month is expected at pager position 24.
        assertEquals(24, view.getCurrentPagerPosition())
    }

    @Test
    fun aShorterMonthRangeOpensOnItsFirstMonth() {
        val view = DateRangeCalendarView2(activity)
        activity.setContentView(view)
        // Idling after attaching runs the view's posted setup work before the range is changed.
        shadowOf(Looper.getMainLooper()).idle()
        // The range runs from 1 March 2024 to 1 May 2024. The pager is expected to start at index
        // 0 on March, the first month, shown as T3-2024.
        view.setVisibleMonthRange(day(1), Calendar.getInstance().apply { set(2024, Calendar.MAY, 1) })
        // Changing the range posts work as well, and idling runs it before the title is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("T3-2024", view.findViewById<TextView>(R.id.tvYearTitle_v2)!!.text.toString())
        assertEquals(0, view.getCurrentPagerPosition())
    }

    @Test
    fun twoTapsPickARangeAnEarlierTapStartsAgainAndUnselectableDaysTakeNoTap() {
        val style = CalendarStyleAttrImpl(activity)
        val month = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 1) }
        // The manager covers only March 2024, and taps are allowed only on days 5 to 25, so day 3
        // cannot be chosen while days 10, 12 and 7 can.
        val manager = CalendarDateRangeManagerImpl(month, month, style)
        manager.setSelectableDateRange(day(5), day(25))
        val view = DateRangeMonthView2(activity)
        val clicks = ArrayList<Long>()
        // Only callbacks flagged as coming from a tap are counted.
        view.setOnClick { time, fromTap -> if (fromTap) clicks.add(time) }
        // Drawing the month builds the week rows that cell() searches.
        view.drawCalendarForMonth(style, month, manager)

        // performClick returns true only when a click listener ran, so day 3, outside 5 to 25, has
        // no listener and day 10 has one.
        assertFalse(cell(view, 3).performClick())
        assertTrue(cell(view, 10).performClick())
        // A first tap sets only the start, and the end stays null until a second tap.
        assertNull(manager.maxSelectedDate)
        // Day 12 is after the start (10), so this tap closes the range at 12.
        cell(view, 12).performClick()
        assertEquals(12, manager.maxSelectedDate[Calendar.DAY_OF_MONTH])
        // Day 7 is before the current start (10), so it starts a new range: it becomes the start
        // and the end is cleared.
        cell(view, 7).performClick()
        assertEquals(7, manager.minSelectedDate[Calendar.DAY_OF_MONTH])
        assertNull(manager.maxSelectedDate)
        // The taps on 10, 12 and 7 each reach the listener, and the rejected tap on day 3 does
        // not.
        assertEquals(3, clicks.size)
    }

    @Test
    fun tappedDaysOfTheRangeCalendarReachItsListener() {
        val view = DateRangeCalendarView2(activity)
        val picks = ArrayList<String>()
        // The listener records a first pick and then a completed range, with day numbers only.
        view.setCalendarListener(object : CalendarListener {
            override fun onFirstDateSelected(startDate: Calendar, isResetEndDate: Boolean, isCallbackFromClickDate: Boolean) {
                picks.add("first ${startDate[Calendar.DAY_OF_MONTH]}")
            }
            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar, isCallbackFromClickDate: Boolean) {
                picks.add("range ${startDate[Calendar.DAY_OF_MONTH]}-${endDate[Calendar.DAY_OF_MONTH]}")
            }
            override fun onResetAllSelected() {}
        })
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        // The month grid is found by id inside the calendar, which works only after the attach and
        // idle above.
        val month = view.findViewById<DateRangeMonthView2>(R.id.cvEventCalendarView_v2)!!

        // cell returns the first cell labelled "1" in row order, and tapping it twice is expected
        // to give a one-day range, 1-1.
        cell(month, 1).performClick()
        cell(month, 1).performClick()

        assertEquals(listOf("first 1", "range 1-1"), picks)
    }

    /**
     * The date is set in March 2024, and the time of day stays at the current time because this
     * set overload leaves hours and minutes unchanged.
     */
    private fun day(d: Int) = Calendar.getInstance().apply { set(2024, Calendar.MARCH, d) }

    /** The cell showing day [d] of the month (the weeks follow the weekday row). */
    private fun cell(view: DateRangeMonthView2, d: Int): TextView {
        // The casts expect each week row to be a LinearLayout of TextViews, and any other child
        // type throws ClassCastException.
        for (w in 1 until view.childCount) {
            val row = view.getChildAt(w) as LinearLayout
            for (i in 0 until row.childCount) {
                val c = row.getChildAt(i) as TextView
                if (c.text.toString() == d.toString()) return c
            }
        }
        // Reaching this line means no cell text matched, so the test fails with the missing day
        // named.
        throw AssertionError("no day $d")
    }

    @Test
    fun spinKitViewAnimatesItsSpriteAndKeyFramesMustMatchTheirValues() {
        val view = SpinKitView(activity)
        activity.setContentView(view)
        // Setting the Circle sprite on an attached SpinKitView is expected to start its animation
        // at once.
        view.setIndeterminateDrawable(SpriteFactory.create(Style.CIRCLE))
        assertTrue(view.indeterminateDrawable.let { it is com.bradenex.widget.spinkit.style.Circle && it.isRunning })
        // RotatingPlane's animation is expected to last 1200 ms.
        assertEquals(1200L, RotatingPlane().onCreateAnimation().duration)
        // Two key-frame fractions with only one value must make the builder throw, and runCatching
        // turns the throw into a failed result.
        assertTrue(runCatching { SpriteAnimatorBuilder(RotatingPlane()).scale(floatArrayOf(0f, 1f), 1f) }.isFailure)
    }

    @Test
    fun grantedPermissionsCompleteTheRequestAtOnce() {
        // CAMERA is granted before the request, so requestComplete is expected to run before
        // requestPermission returns, which is why result is checked straight after.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        var result = ""
        PermissionUtil.requestPermission(activity, listOf(Manifest.permission.CAMERA), object : IRequestPermissionListener {
            override fun requestComplete() { result = "complete" }
            override fun requestDenied() { result = "denied" }
            override fun requestForeverDenied() { result = "forever" }
        })
        assertEquals("complete", result)
        assertTrue(PermissionUtil.hasPermissions(activity, arrayOf(Manifest.permission.CAMERA)))
    }

    @Test
    fun mediaGridCellHoldsTheViewsItsBindingLooksUp() {
        // The content binding is bound to the root that the item binding inflated, so its
        // checkView must be a direct child of that root.
        val grid = InternalMediaGridItemBinding.inflate(LayoutInflater.from(activity)).root
        val content = InternalMediaGridContentBinding.bind(grid)
        assertEquals(grid, content.checkView.parent)
    }
}
