/*
 * Holds one JSON entry of date, type, note and value strings mapped by Gson.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string rather than null.
 */
data class OPMItem(
    @SerializedName("date")
    var date: String? = "",

    @SerializedName("type")
    var type: String? = "",

    @SerializedName("note")
    var note: String? = "",

    @SerializedName("value")
    var value: String? = "",

)
