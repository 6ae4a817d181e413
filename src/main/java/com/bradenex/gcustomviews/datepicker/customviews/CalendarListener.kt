/*
 * Callbacks for range-calendar selection: a start date, a complete start-to-end range, or a reset
 * of every selection.
 */
package com.bradenex.gcustomviews.datepicker.customviews

import java.util.Calendar

interface CalendarListener {
    fun onFirstDateSelected(startDate: Calendar, isResetEndDate: Boolean, isCallbackFromClickDate: Boolean)

    fun onDateRangeSelected(startDate: Calendar, endDate: Calendar, isCallbackFromClickDate: Boolean)

    fun onResetAllSelected()
}
