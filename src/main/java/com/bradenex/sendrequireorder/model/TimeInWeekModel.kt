/*
 * Holds one time string per weekday, each defaulting to empty so construction needs no arguments.
 */
package com.bradenex.sendrequireorder.model

data class TimeInWeekModel(
    var timeMonday: String = "",
    var timeTuesday: String = "",
    var timeWednesday: String = "",
    var timeThursday: String = "",
    var timeFriday: String = "",
    var timeSaturday: String = "",
    var timeSunday: String = ""
)
