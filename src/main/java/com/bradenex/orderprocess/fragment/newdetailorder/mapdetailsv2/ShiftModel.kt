/*
 * Describes one shift with its name, time slots and bounds, and turns it into the strings the two
 * popup wheels show: a display label and a list of time entries.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2

import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.toTimeLoopViewFormat

data class ShiftModel(
    val date: String = "",
    val name: String = "",
    val time: List<TimeModel> = emptyList(),
    var view: Int = 1,
    val tmpId: String = "",
    val startTime: String = "",
    val endTime: String = "",
) {
    /**
     * Without tmpId, lists each TimeModel's text; with a tmpId, yields a single entry formatted
     * from startTime and endTime.
     */
    fun toListTimeString(): List<String> {
        return if (tmpId.isEmpty()) {
            time.map { it.text }
        } else {
            listOf("${startTime.toTimeLoopViewFormat()}-${endTime.toTimeLoopViewFormat()}")
        }
    }

    val displayShiftInLoopView: String
        get() {
            // Appends the formatted range only when view is 1, tmpId is set and both formatted
            // ends are non-empty; otherwise it shows just name.
            return if (view == 1 && tmpId.isNotEmpty()) {
                val startTimeShift = startTime.toTimeLoopViewFormat()
                val endTimeShift = endTime.toTimeLoopViewFormat()
                if (startTimeShift.isNotEmpty() && endTimeShift.isNotEmpty()) {
                    "${name} (${startTimeShift}-${endTimeShift})"
                } else {
                    name
                }
            } else {
                name
            }
        }
}
