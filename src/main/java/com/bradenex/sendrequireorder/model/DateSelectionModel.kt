/*
 * Models one date choice with optional start and end times, and builds its display text and posted
 * date-time string from them.
 */
package com.bradenex.sendrequireorder.model

import java.text.SimpleDateFormat
import java.util.Calendar

data class DateSelectionModel(
    val tmpId: String = "",
    var text: String = "",
    var date: String = "",
    var dateTime: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var shift: String = "",
    var timeSelected: TimeSelectionModel? = null,
    var timeList: List<TimeSelectionModel> = emptyList()
) {

    /**
     * Returns every child time's text when tmpId is empty; otherwise returns a one-item list
     * holding this entry's own range.
     */
    fun toListTimeString(): List<String> {
        return if (tmpId.isEmpty()) {
            timeList.map { it.text }
        } else
            mutableListOf(displayTimeNoDiem)
    }

    val displayTimeNoDiem get() = "${toTimeNoDiem(startTime)}-${toTimeNoDiem(endTime)}"

    /**
     * Turns an HH:mm:ss string into HHhmm, so 08:30:00 becomes 08h30; input that cannot be parsed
     * gives an empty string.
     */
    private fun toTimeNoDiem(time: String): String {
        val cal = Calendar.getInstance()
        return try {
            cal.time = SimpleDateFormat("HH:mm:ss").parse(time)
            SimpleDateFormat("HH'h'mm").format(cal.time)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Adds startTime after a space only when it is set; otherwise dateTime is used alone.
     */
    val postStringDateIfNoChildTime get() = if (startTime.isNotEmpty()) "$dateTime $startTime" else dateTime
}
