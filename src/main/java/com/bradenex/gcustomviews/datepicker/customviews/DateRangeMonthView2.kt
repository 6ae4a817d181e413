/*
 * Draws one month as a vertical LinearLayout: a weekday header row, then six week rows of
 * equal-width CustomTextView cells, all rebuilt on every draw. drawCalendarForMonth must run
 * first, because it stores the style, the shared CalendarDateRangeManager and a copy of the month;
 * until then draw returns at once and select returns without a manager. Each day of the month is
 * styled from the manager's checkDateRange state or from the preset initData list. Days that can
 * be picked get a click handler that calls select, which updates the manager, redraws and then
 * fires onClick.
 */
package com.bradenex.gcustomviews.datepicker.customviews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import com.bradenex.gcustomviews.datepicker.models.CalendarStyleAttributes
import java.util.Calendar

/**
 * One month of the range calendar: a row of weekday names and six weeks of days. A tap on a day
 * that may be picked selects it through the manager (by the selection mode), redraws the month and
 * reports the day's time and that it came from a tap.
 */
class DateRangeMonthView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var styleAttr: CalendarStyleAttributes? = null
    private var manager: CalendarDateRangeManager? = null
    private var currentMonth: Calendar? = null
    /**
     * Preset dates show as selected only when the manager gives them no range state; they are
     * matched by year and day of year.
     */
    private var initData: List<Calendar>? = null
    /**
     * Receives the chosen day's timeInMillis and whether a tap caused the selection.
     */
    private var onClick: ((Long, Boolean) -> Unit)? = null
    /**
     * Row height: 40dp converted to pixels for this display and truncated to an Int.
     */
    private val cellHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()

    init {
        orientation = VERTICAL
    }

    fun setListInitData(list: List<Calendar>?) {
        initData = list
    }

    fun setOnClick(listener: (Long, Boolean) -> Unit) {
        onClick = listener
    }

    fun drawCalendarForMonth(styleAttr: CalendarStyleAttributes, month: Calendar, manager: CalendarDateRangeManager) {
        this.styleAttr = styleAttr
        this.manager = manager
        // The clone keeps later changes to the caller's Calendar from moving the shown month.
        this.currentMonth = month.clone() as Calendar
        draw()
    }

    /** Selects [calendar] as a tap would, telling the listener whether a tap did it. */
    fun setSelectedDate(calendar: Calendar, isCallbackFromClickDate: Boolean) {
        select(calendar, isCallbackFromClickDate)
    }

    private fun select(date: Calendar, fromClick: Boolean) {
        // Without a manager nothing happens, and the callback does not fire either.
        val manager = manager ?: return
        manager.selectDate(date)
        draw()
        // Fires after the redraw, so the listener sees the month already updated.
        onClick?.invoke(date.timeInMillis, fromClick)
    }

    private fun draw() {
        val style = styleAttr ?: return
        val month = currentMonth ?: return
        // Old cells are dropped together with their click listeners.
        removeAllViews()
        // Calendar.SUNDAY is 1, so offset 1 gives 2 (Monday) and offset -1 gives floorMod 6, so 7
        // (Saturday).
        val firstDayOfWeek = Calendar.SUNDAY + Math.floorMod(style.weekOffset, 7)
        val header = newRow()
        for (i in 0 until 7) {
            val label = newCell(style)
            // With Monday first, i = 6 gives (1 + 6) % 7 = 0, which wraps back to the Sunday
            // entry.
            label.text = WEEK_DAYS[(firstDayOfWeek - 1 + i) % 7]
            label.setTextColor(style.weekColor)
            header.addView(label)
        }
        addView(header)

        val day = month.clone() as Calendar
        day.set(Calendar.DAY_OF_MONTH, 1)
        // Steps back to the first grid cell: if the 1st is a Wednesday (4) and weeks start on
        // Monday (2), floorMod(2, 7) = 2 days back.
        day.add(Calendar.DATE, -Math.floorMod(day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek, 7))
        // 42 cells always cover a month, since at most six leading days plus 31 days is 37; days
        // outside the month stay blank.
        for (week in 0 until 6) {
            val row = newRow()
            for (i in 0 until 7) {
                val cell = newCell(style)
                if (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    // Each day gets its own clone because day keeps advancing.
                    bindDay(cell, day.clone() as Calendar, style)
                }
                row.addView(cell)
                day.add(Calendar.DATE, 1)
            }
            addView(row)
        }
    }

    private fun bindDay(cell: CustomTextView, date: Calendar, style: CalendarStyleAttributes) {
        val manager = manager ?: return
        cell.text = date.get(Calendar.DAY_OF_MONTH).toString()
        // A day can be tapped only while the style is editable and the manager allows that date.
        val selectable = style.isEditable && manager.isSelectableDate(date)
        val preset = initData?.any { sameDay(it, date) } == true
        when (manager.checkDateRange(date)) {
            CalendarDateRangeManager.DateSelectionState.START_DATE,
            CalendarDateRangeManager.DateSelectionState.END_DATE,
            CalendarDateRangeManager.DateSelectionState.START_END_SAME -> markSelected(cell, style)
            CalendarDateRangeManager.DateSelectionState.IN_SELECTED_RANGE -> {
                cell.setBackgroundColor(style.rangeStripColor)
                cell.setTextColor(style.defaultDateColor)
            }
            else -> if (preset) markSelected(cell, style) else {
                cell.setTextColor(if (selectable) style.defaultDateColor else style.disableDateColor)
            }
        }
        // Days that can't be picked get no listener, even when they are drawn as selected.
        if (selectable) {
            cell.setOnClickListener { select(date, true) }
        }
    }

    private fun markSelected(cell: CustomTextView, style: CalendarStyleAttributes) {
        val circle = GradientDrawable()
        circle.shape = GradientDrawable.OVAL
        circle.setColor(style.selectedDateCircleColor)
        cell.background = circle
        cell.setTextColor(style.selectedDateColor)
    }

    private fun newRow(): LinearLayout {
        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        row.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, cellHeight)
        return row
    }

    private fun newCell(style: CalendarStyleAttributes): CustomTextView {
        val cell = CustomTextView(context)
        // Zero width with weight 1 splits each row into seven equal columns.
        cell.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        cell.gravity = Gravity.CENTER
        // textSizeDate is already in pixels, so it is applied as PX and not scaled a second time.
        cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSizeDate)
        style.fonts?.let { cell.typeface = it }
        return cell
    }

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    companion object {
        private val WEEK_DAYS = arrayOf("CN", "T2", "T3", "T4", "T5", "T6", "T7")
    }
}
