/*
 * Stores editable, non-null time strings for each weekday, each defaulting to empty, as filled by
 * TimeInWeekDTO.convertToModel.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

data class TimeInWeekModel(
        var timeMonday: String = "",
        var timeTuesday: String = "",
        var timeWednesday: String = "",
        var timeThursday: String = "",
        var timeFriday: String = "",
        var timeSaturday: String = "",
        var timeSunday: String = "")
