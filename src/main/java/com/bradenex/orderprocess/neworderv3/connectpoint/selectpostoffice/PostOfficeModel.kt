/*
 * Mutable post office state whose fields all default to empty strings, zeros or default nested
 * models. It also works out today's opening hours and whether the office is open.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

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
    var currentAction: Int = 0
) {
    fun getCurrentTimeWork(): String {
        val cal = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday in the device's default calendar,
        // so on a Wednesday it gives 4 and the method returns timeWednesday.
        return when (cal.get(Calendar.DAY_OF_WEEK)) {
            1 -> timeInWeek.timeSunday
            2 -> timeInWeek.timeMonday
            3 -> timeInWeek.timeTuesday
            4 -> timeInWeek.timeWednesday
            5 -> timeInWeek.timeThursday
            6 -> timeInWeek.timeFriday
            7 -> timeInWeek.timeSaturday
            else -> ""
        }
    }

    /**
     * True only for the exact lowercase text "working"; any other value, including the "" default,
     * gives false.
     */
    val isWorking: Boolean
        get() = working == "working"
}
