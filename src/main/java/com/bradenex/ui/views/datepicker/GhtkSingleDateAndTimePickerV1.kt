/*
 * Keeps one Calendar as the picked moment and shows it on a platform DatePicker and TimePicker
 * laid side by side. Each wheel listener writes its fields into that calendar and then calls
 * notifyChanged, which formats the moment and passes it to every registered listener. showCalendar
 * pushes the calendar back onto both wheels. The DateHelper sets the zone that the calendar reads
 * its fields in, and both setDateHelper and setDefaultDate replace the calendar through it.
 */
package com.bradenex.ui.views.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A date and time picker: a date part (shown while [setDisplayDays] is on) and an hour/minute
 * part. Each change is reported with the picked moment, the minutes rounded down to the step
 * size. [selectDate] moves the wheels without reporting a change.
 */
class GhtkSingleDateAndTimePickerV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    fun interface OnDateChangedListener {
        fun onDateChanged(displayed: String, date: Date)
    }

    private var dateHelper = DateHelper()
    private val listeners = ArrayList<OnDateChangedListener>()
    private var calendar: Calendar = dateHelper.getCalendarInstance()
    private val datePicker = DatePicker(context)
    private val timePicker = TimePicker(context)
    private var stepSizeMinutes = 1
    private var acceptSetDayOfMonth = false
    private var isSelecting = false
    private var curved = false
    private var visibleItemCount = 7

    init {
        orientation = HORIZONTAL
        timePicker.setIs24HourView(true)
        addView(datePicker)
        addView(timePicker)
        // Runs before the wheel listeners are attached, so the first fill of the wheels reaches no
        // listener.
        showCalendar()
        // calendar.set(year, month, day) leaves hour and minute as they were, and month is
        // zero-based as in Calendar.
        datePicker.setOnDateChangedListener { _, year, month, day ->
            calendar.set(year, month, day)
            notifyChanged()
        }
        timePicker.setOnTimeChangedListener { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            // Rounds down to the step: with stepSizeMinutes 15, minute 37 becomes 37 - 7 = 30. The
            // wheel itself still shows 37, while the calendar and the report hold 30.
            calendar.set(Calendar.MINUTE, minute - minute % stepSizeMinutes)
            notifyChanged()
        }
    }

    fun setDateHelper(dateHelper: DateHelper) {
        this.dateHelper = dateHelper
        // Keeps the same instant but reads it in the new helper's zone, so the hour or day fields
        // can shift, and the wheels are not redrawn here.
        calendar = dateHelper.getCalendarOfDate(calendar.time)
    }

    fun setCurved(curved: Boolean) {
        this.curved = curved
    }

    fun setVisibleItemCount(count: Int) {
        visibleItemCount = count
    }

    fun setStepSizeMinutes(minutes: Int) {
        // Zero or negative steps become 1, which also keeps the modulo in the time listener from
        // dividing by zero.
        stepSizeMinutes = if (minutes > 0) minutes else 1
    }

    fun setIsAmPm(isAmPm: Boolean) {
        timePicker.setIs24HourView(!isAmPm)
    }

    fun setDisplayDays(display: Boolean) {
        datePicker.visibility = if (display) View.VISIBLE else View.GONE
    }

    fun setDisplayMinutes(display: Boolean) {
        timePicker.visibility = if (display || timePicker.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    fun setDisplayHours(display: Boolean) {
        timePicker.visibility = if (display) View.VISIBLE else View.GONE
    }

    /** With this on, [selectDate] also moves the day; otherwise it takes only the hour and minute. */
    fun setAcceptSetDayOfMonth(accept: Boolean) {
        acceptSetDayOfMonth = accept
    }

    fun setDefaultDate(date: Date?) {
        // A null date leaves the calendar and the wheels unchanged.
        if (date == null) return
        calendar = dateHelper.getCalendarOfDate(date)
        showCalendar()
    }

    fun addOnDateChangedListener(listener: OnDateChangedListener) {
        listeners.add(listener)
    }

    /**
     * Returns the calendar's current instant, which holds the rounded minute after a wheel change.
     */
    fun getDate(): Date = calendar.time

    fun selectDate(selected: Calendar) {
        // Setting YEAR and then DAY_OF_YEAR copies that day of that year, and the month follows
        // from it. With the flag off, the date part keeps its old day.
        if (acceptSetDayOfMonth) {
            calendar.set(Calendar.YEAR, selected.get(Calendar.YEAR))
            calendar.set(Calendar.DAY_OF_YEAR, selected.get(Calendar.DAY_OF_YEAR))
        }
        calendar.set(Calendar.HOUR_OF_DAY, selected.get(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, selected.get(Calendar.MINUTE))
        // The flag is raised only around showCalendar, so a wheel callback fired while the wheels
        // move returns early in notifyChanged.
        isSelecting = true
        showCalendar()
        isSelecting = false
    }

    private fun showCalendar() {
        // Both are read before any wheel moves. Setting timePicker.hour can fire the time listener
        // with the wheel's old minute, which writes that minute into calendar before
        // timePicker.minute is set.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        timePicker.hour = hour
        timePicker.minute = minute
    }

    private fun notifyChanged() {
        // Skips reporting while selectDate moves the wheels.
        if (isSelecting) return
        val date = calendar.time
        // The text is day/month/year and 24-hour time in the calendar's zone, and a new formatter
        // is built for each change.
        val displayed = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            .apply { timeZone = calendar.timeZone }
            .format(date)
        listeners.forEach { it.onDateChanged(displayed, date) }
    }
}
