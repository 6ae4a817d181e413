/*
 * Contract for a date-range calendar view: it takes a CalendarListener, styling such as fonts,
 * navigation images and week offset, a selection mode and editability, and the visible, current,
 * selectable and selected date ranges.
 */
package com.bradenex.gcustomviews.datepicker.customviews

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.bradenex.gcustomviews.datepicker.models.CalendarStyleAttributes
import java.util.Calendar

interface DateRangeCalendarViewApi {
    fun setCalendarListener(calendarListener: CalendarListener)
    fun setFonts(fonts: Typeface)
    fun resetAllSelectedViews()
    /**
     * DateRangeMonthView2 reads weekOffset as days after Sunday, taken modulo 7.
     */
    fun setWeekOffset(offset: Int)
    fun setDateSelectionMode(mode: CalendarStyleAttributes.DateSelectionMode)
    fun setNavLeftImage(leftDrawable: Drawable)
    fun setNavRightImage(rightDrawable: Drawable)
    fun setSelectedDateRange(startDate: Calendar, endDate: Calendar)
    fun getStartDate(): Calendar?
    fun getEndDate(): Calendar?
    fun isEditable(): Boolean
    fun setEditable(isEditable: Boolean)
    fun setVisibleMonthRange(startMonth: Calendar, endMonth: Calendar)
    fun setCurrentMonth(calendar: Calendar)
    fun setSelectableDateRange(startDate: Calendar, endDate: Calendar)
    /**
     * The day count that FIXED_RANGE mode uses.
     */
    fun setFixedDaysSelection(numberOfDaysSelection: Int)
}
