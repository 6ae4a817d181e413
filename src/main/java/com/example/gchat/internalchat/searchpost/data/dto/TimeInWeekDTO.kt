/*
 * Holds a weekly schedule as one nullable string per weekday, read by Gson from the keys monday
 * through sunday, and converts it into a TimeInWeekModel with every field non-null.
 */
package com.example.gchat.internalchat.searchpost.data.dto

import com.example.gchat.internalchat.searchpost.data.TimeInWeekModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TimeInWeekDTO(
    @Expose @SerializedName("monday")
    val monday: String?,

    @Expose @SerializedName("tuesday")
    val tuesday: String?,

    @Expose @SerializedName("wednesday")
    val wednesday: String?,

    @Expose @SerializedName("thursday")
    val thursday: String?,

    @Expose @SerializedName("friday")
    val friday: String?,

    @Expose @SerializedName("saturday")
    val saturday: String?,

    @Expose @SerializedName("sunday")
    val sunday: String?,
){
    /**
     * Each null day becomes an empty string and present values pass through unchanged, so a
     * payload holding only "monday" gives a model whose other six fields are empty.
     */
    fun convertToModel(): TimeInWeekModel {
        return TimeInWeekModel(
            timeMonday = monday ?: "",
            timeTuesday = tuesday ?: "",
            timeWednesday = wednesday ?: "",
            timeThursday = thursday ?: "",
            timeFriday = friday ?: "",
            timeSaturday = saturday ?: "",
            timeSunday = sunday ?: ""
        )
    }
}
