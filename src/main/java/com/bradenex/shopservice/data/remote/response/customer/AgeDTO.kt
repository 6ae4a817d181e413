package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** One row of an age chart (the customer overview's and the staff report's) as the server sends it. */
class AgeDTO {
    @SerializedName("id") val id: Int = 0
    @SerializedName("name") val name: String? = null
    @SerializedName("value") val value: Int = 0
    @SerializedName("percent") val percent: Double = 0.0
    @SerializedName("percent_delta") val percentDelta: Int = 0
}
