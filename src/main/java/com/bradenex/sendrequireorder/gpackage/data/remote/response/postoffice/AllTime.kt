/*
 * Holds one text value for each weekday, read by Gson from the lowercase keys "monday" through
 * "sunday"; each defaults to null, so a day missing from the JSON stays null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice

import com.google.gson.annotations.SerializedName

data class AllTime(
    @SerializedName("monday")
    var monday: String? = null,
    @SerializedName("tuesday")
    var tuesday: String? = null,
    @SerializedName("wednesday")
    var wednesday: String? = null,
    @SerializedName("thursday")
    var thursday: String? = null,
    @SerializedName("friday")
    var friday: String? = null,
    @SerializedName("saturday")
    var saturday: String? = null,
    @SerializedName("sunday")
    var sunday: String? = null
)
