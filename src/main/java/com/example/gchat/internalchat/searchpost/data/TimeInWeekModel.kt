/*
 * Holds one mutable text value per weekday, Monday through Sunday, each starting as an empty
 * string.
 */
package com.example.gchat.internalchat.searchpost.data

data class TimeInWeekModel(
    var timeMonday: String = "",
    var timeTuesday: String = "",
    var timeWednesday: String = "",
    var timeThursday: String = "",
    var timeFriday: String = "",
    var timeSaturday: String = "",
    var timeSunday: String = ""
)
