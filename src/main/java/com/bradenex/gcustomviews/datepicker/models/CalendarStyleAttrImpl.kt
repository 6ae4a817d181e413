/*
 * Supplies fixed colours and a text size for the range calendar, with the selection settings left
 * changeable: the mode starts as FREE_RANGE with 7 fixed days, and editing starts on.
 */
package com.bradenex.gcustomviews.datepicker.models

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet

/** The calendar's style: the app's green for the selection, grey for days that can't be picked. */
class CalendarStyleAttrImpl(context: Context, attrs: AttributeSet? = null) : CalendarStyleAttributes {

    override val headerBg: Drawable? = null
    override var fonts: Typeface? = null
    /**
     * 0 keeps Sunday as the first column of the month grid.
     */
    override var weekOffset: Int = 0
    override var dateSelectionMode = CalendarStyleAttributes.DateSelectionMode.FREE_RANGE
    override var fixedDaysSelectionNumber: Int = 7
    override var isEditable: Boolean = true
        /**
         * The private setter leaves setEditable as the only way to change this from outside.
         */
        private set

    override fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
    }

    override val selectedDateCircleColor: Int = Color.parseColor("#069255")
    override val rangeStripColor: Int = Color.parseColor("#D9F2E6")
    override val selectedDateColor: Int = Color.WHITE
    override val defaultDateColor: Int = Color.parseColor("#212121")
    override val disableDateColor: Int = Color.parseColor("#BDBDBD")
    override val weekColor: Int = Color.parseColor("#757575")
    /**
     * 14sp in pixels through scaledDensity, so the user's font scale applies; the month view sets
     * this size in PX.
     */
    override val textSizeDate: Float = 14f * context.resources.displayMetrics.scaledDensity
}
