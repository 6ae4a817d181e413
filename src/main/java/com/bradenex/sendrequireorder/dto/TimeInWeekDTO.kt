/*
 * Reads a week of per-day strings from JSON, and convertToModel turns them into a TimeInWeekModel
 * with no nulls.
 */
package com.bradenex.sendrequireorder.dto

import com.bradenex.sendrequireorder.model.TimeInWeekModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TimeInWeekDTO(
        @Expose
        @SerializedName("monday")
        val monday:String?,
        @Expose
        @SerializedName("tuesday")
        val tuesday:String?,
        @Expose
        @SerializedName("wednesday")
        val wednesday:String?,
        @Expose
        @SerializedName("thursday")
        val thursday:String?,
        @Expose
        @SerializedName("friday")
        val friday:String?,
        @Expose
        @SerializedName("saturday")
        val saturday:String?,
        @Expose
        @SerializedName("sunday")
        val sunday:String?){


    /**
     * Each null day becomes an empty string, so JSON with only monday set gives a model with six
     * empty days.
     */
    fun convertToModel():TimeInWeekModel{
        return TimeInWeekModel(
                timeMonday = monday?:"",
                timeTuesday = tuesday?:"",
                timeWednesday = wednesday?:"",
                timeThursday = thursday?:"",
                timeFriday = friday?:"",
                timeSaturday = saturday?:"",
                timeSunday = sunday?:"")
    }
}
