/*
 * Gson maps weekly time strings into this type, one nullable string per weekday, using the JSON
 * key names. convertToModel turns it into TimeInWeekModel, replacing each null day with an empty
 * string.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TimeInWeekDTO(
        @Expose
        @SerializedName("monday")
        val monday: String?,
        @Expose
        @SerializedName("tuesday")
        val tuesday: String?,
        @Expose
        @SerializedName("wednesday")
        val wednesday: String?,
        @Expose
        @SerializedName("thursday")
        val thursday: String?,
        @Expose
        @SerializedName("friday")
        val friday: String?,
        @Expose
        @SerializedName("saturday")
        val saturday: String?,
        @Expose
        @SerializedName("sunday")
        val sunday: String?
) {
    /**
     * Each null day becomes "", so a day missing from the JSON and an empty day look the same in
     * the model.
     */
    fun convertToModel() = TimeInWeekModel(
            timeMonday = monday ?: "",
            timeTuesday = tuesday ?: "",
            timeWednesday = wednesday ?: "",
            timeThursday = thursday ?: "",
            timeFriday = friday ?: "",
            timeSaturday = saturday ?: "",
            timeSunday = sunday ?: ""
    )
}
