/*
 * Holds one post office's details, its open status and its hours for each weekday, and picks
 * today's hours from the device calendar.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.postoffice

import com.bradenex.sendrequireorder.model.CoordinatesModel
import com.bradenex.sendrequireorder.model.TimeInWeekModel
import java.util.Calendar

data class PostOfficeModel(
    var id: String? = "",
    var name: String? = "",
    var coords: CoordinatesModel = CoordinatesModel(),
    var content: String? = "",
    var phone: String = "",
    var timeWork: String? = "",
    var allTime: TimeInWeekModel = TimeInWeekModel(),
    var status: String? = "",
    var working: String? = "",
    var image: String? = "",
    var distance: Double? = 0.0,
    var isSelected: Boolean = false
) {
    fun isWorking(): Boolean {
        // Only the exact lowercase text "working" counts as open; null, empty or any other status
        // gives false.
        return working == "working"
    }

    // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday)
    fun getCurrentTimeWork(): String? {
        // Read on each call from the default time zone, so the result can change across midnight;
        // for example, Wednesday gives 4 and returns timeWednesday.
        var dayOfWeek: Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        return when (dayOfWeek) {
            1 -> {
                allTime.timeSunday
            }
            2 -> {
                allTime.timeMonday
            }
            3 -> {
                allTime.timeTuesday
            }
            4 -> {
                allTime.timeWednesday
            }
            5 -> {
                allTime.timeThursday
            }
            6 -> {
                allTime.timeFriday
            }
            7 -> {
                allTime.timeSaturday
            }
            else -> {
                ""
            }
        }
    }
}
