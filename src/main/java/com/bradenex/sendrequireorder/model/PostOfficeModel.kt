/*
 * Describes one post office, deriving its open state from a status string and today's hours from a
 * weekly schedule.
 */
package com.bradenex.sendrequireorder.model

import java.util.Calendar

data class PostOfficeModel(
    var id: String = "",
    var name: String = "",
    var coordinates: CoordinatesModel = CoordinatesModel(),
    var content: String = "",
    var phone: String = "",
    var timeWork: String = "",
    var timeInWeek: TimeInWeekModel = TimeInWeekModel(),
    var status: String = "",
    var working: String = "",
    var img: String = "",
    var distance: Double = 0.0,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var hotline: String = "",

    var currentAction:Int = 0
) {
    /**
     * True only for the exact, case-sensitive string "working".
     */
    val isWorking: Boolean
        get() = working == "working"

    /**
     * Recomputed on every access from the weekday in the default time zone; Calendar counts Sunday
     * as 1 and Monday as 2.
     */
    val currentTimeWork: String
        get() = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            2 -> timeInWeek.timeMonday
            3 -> timeInWeek.timeTuesday
            4 -> timeInWeek.timeWednesday
            5 -> timeInWeek.timeThursday
            6 -> timeInWeek.timeFriday
            7 -> timeInWeek.timeSaturday
            1 -> timeInWeek.timeSunday
            else -> ""
        }
}
