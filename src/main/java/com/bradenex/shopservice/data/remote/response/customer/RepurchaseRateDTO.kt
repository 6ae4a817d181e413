package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** One row of the customer overview's RepurchaseRate chart as the server sends it. */
class RepurchaseRateDTO {
    @SerializedName("name") val name: String? = null
    @SerializedName("value") val value: Int = 0
    @SerializedName("ratio") val ratio: Double = 0.0
    @SerializedName("ratio_delta") val ratioDelta: Double = 0.0
}
