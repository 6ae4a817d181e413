/*
 * Gson model of an invalid_at object: date text, timezone name and numeric timezone_type, all
 * nullable.
 */
package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

data class InvalidAt(
    @SerializedName("date")
    val date: String?,
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("timezone_type")
    val timezoneType: Int?
)
