/*
 * Shows whole days on a platform NumberPicker whose value is an index into the parallel lists days
 * and names. updateAdapter rebuilds both lists from the helper's current day, hands names to the
 * wheel and then selects a date. setDayCount and setShowOnlyFutureDate only take effect on the
 * next updateAdapter. The value listener looks the new index up in both lists and passes the
 * results to the day listener.
 */
package com.bradenex.ui.views.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A wheel of days: [setDayCount] days from today (and as many before it unless only future days
 * are shown), built by [updateAdapter]. Turning the wheel reports the day picked; [selectDate]
 * moves the wheel without reporting.
 */
class WheelDayPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    interface OnDaySelectedListener {
        fun onDaySelected(picker: WheelDayPicker, position: Int, name: String?, date: Date?)
    }

    private var dateHelper = DateHelper()
    private val wheel = NumberPicker(context)
    private var days: List<Date> = emptyList()
    private var names: Array<String> = emptyArray()
    private var dayCount = 364
    private var showOnlyFutureDate = false
    private var cyclic = false
    private var curved = false
    private var visibleItemCount = 7
    private var selectedItemTextColor = 0
    private var defaultDate: Date? = null
    private var onDaySelectedListener: OnDaySelectedListener? = null

    init {
        addView(wheel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        wheel.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // position is the wheel's new value, and getOrNull gives null instead of throwing when it
        // falls outside the lists.
        wheel.setOnValueChangedListener { _, _, position ->
            onDaySelectedListener?.onDaySelected(this, position, names.getOrNull(position), days.getOrNull(position))
        }
        // Runs with the field defaults, so the wheel starts with 364 days on each side of today,
        // 729 entries.
        updateAdapter()
    }

    fun setDateHelper(dateHelper: DateHelper) {
        this.dateHelper = dateHelper
    }

    fun setCurved(curved: Boolean) {
        this.curved = curved
    }

    fun setShowOnlyFutureDate(onlyFuture: Boolean) {
        showOnlyFutureDate = onlyFuture
    }

    fun setVisibleItemCount(count: Int) {
        visibleItemCount = count
    }

    fun setDayCount(count: Int) {
        dayCount = count
    }

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
        wheel.wrapSelectorWheel = cyclic
    }

    fun setSelectedItemTextColor(color: Int) {
        selectedItemTextColor = color
        // NumberPicker.setTextColor exists from API 29 (Q), and on earlier versions the colour is
        // only stored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) wheel.textColor = color
    }

    fun setDefaultDate(date: Date?) {
        defaultDate = date
    }

    fun setOnDaySelectedListener(listener: OnDaySelectedListener?) {
        onDaySelectedListener = listener
    }

    /** Builds the days of the wheel again and puts it on the default date (or today). */
    fun updateAdapter() {
        val start = dateHelper.getCalendarInstance()
        // Goes dayCount days back when past days are shown, and each entry keeps the current time
        // of day.
        if (!showOnlyFutureDate) start.add(Calendar.DAY_OF_YEAR, -dayCount)
        // With dayCount 3, future-only gives 4 entries (today and 3 after). Otherwise it gives 7
        // (3 before, today, 3 after), with today at index 3.
        val total = if (showOnlyFutureDate) dayCount + 1 else dayCount * 2 + 1
        val format = SimpleDateFormat("EEE dd/MM", Locale.getDefault())
        format.timeZone = start.timeZone
        val list = ArrayList<Date>(total)
        for (i in 0 until total) {
            list.add(start.time)
            start.add(Calendar.DAY_OF_YEAR, 1)
        }
        days = list
        names = list.map { format.format(it) }.toTypedArray()
        // Clears the old names first, so they are not checked against the new min/max range while
        // it changes.
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = names.size - 1
        wheel.displayedValues = names
        wheel.wrapSelectorWheel = cyclic
        // Falls back to today. Setting the value through selectDate does not call the value
        // listener.
        selectDate(defaultDate ?: dateHelper.getCalendarInstance().time)
    }

    fun selectDate(date: Date) {
        val target = dateHelper.getCalendarOfDate(date)
        // Matches by year and day of year in the helper's zone, so the time of day is ignored.
        val index = days.indexOfFirst {
            val day = dateHelper.getCalendarOfDate(it)
            day.get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)
        }
        // A date outside the list leaves the wheel where it was.
        if (index >= 0) wheel.value = index
    }

    /**
     * Returns the entry at the wheel's value, or null if there is none.
     */
    fun getCurrentDate(): Date? = days.getOrNull(wheel.value)
}
