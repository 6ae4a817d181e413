/*
 * Holds one post office's details, including location, contacts, status and a per-weekday schedule
 * in timeInWeek. Two computed properties derive values on each read: isWorking from the working
 * string, and currentTimeWork from today's weekday.
 */
package com.example.gchat.internalchat.searchpost.data

import java.util.Calendar

data class PostOfficeModel (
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
    var hotline: String  = ""
){

    /**
     * True only when working is exactly "working", so case matters; the empty default gives false.
     */
    val isWorking: Boolean
        get() = working == "working"

    /**
     * Reads the device's current day of week from a fresh Calendar on every access, so a Monday
     * returns timeInWeek.timeMonday.
     */
    val currentTimeWork: String
        get() = when(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)){
            Calendar.SUNDAY -> {
                timeInWeek.timeSunday
            }
            Calendar.MONDAY -> {
                timeInWeek.timeMonday
            }
            Calendar.TUESDAY -> {
                timeInWeek.timeTuesday
            }
            Calendar.WEDNESDAY -> {
                timeInWeek.timeWednesday
            }
            Calendar.THURSDAY -> {
                timeInWeek.timeThursday
            }
            Calendar.FRIDAY -> {
                timeInWeek.timeFriday
            }
            Calendar.SATURDAY -> {
                timeInWeek.timeSaturday
            }
            else -> {
                ""
            }
        }
}
