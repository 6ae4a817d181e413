package com.bradenex.gcustomviews.datepicker.models

import android.graphics.Typeface
import android.graphics.drawable.Drawable

/** How the range calendar looks and how a tap selects dates; shared by all month pages. */
interface CalendarStyleAttributes {

    enum class DateSelectionMode {
        /** First tap starts the range, the next one on or after it ends it. */
        FREE_RANGE,

        /** A tap selects that day alone. */
        SINGLE,

        /** A tap selects fixedDaysSelectionNumber days from that day on. */
        FIXED_RANGE
    }

    val headerBg: Drawable?
    var fonts: Typeface?
    var weekOffset: Int
    var dateSelectionMode: DateSelectionMode
    var fixedDaysSelectionNumber: Int
    val isEditable: Boolean
    fun setEditable(isEditable: Boolean)

    val selectedDateCircleColor: Int
    val rangeStripColor: Int
    val selectedDateColor: Int
    val defaultDateColor: Int
    val disableDateColor: Int
    val weekColor: Int
    val textSizeDate: Float
}
