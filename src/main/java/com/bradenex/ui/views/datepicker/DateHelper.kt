package com.bradenex.ui.views.datepicker

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The time zone that the date pickers sharing this helper compute their days and times in. */
class DateHelper {
    var timeZone: TimeZone = TimeZone.getDefault()

    fun getCalendarInstance(): Calendar = Calendar.getInstance(timeZone)

    fun getCalendarOfDate(date: Date): Calendar = getCalendarInstance().apply { time = date }
}
