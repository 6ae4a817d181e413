package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** One row of the customer overview's BuyCycle chart as the server sends it. */
class BuyCycleDTO {
    @SerializedName("id") val id: String? = null
    @SerializedName("name") val name: String? = null
    @SerializedName("value") val value: Int = 0
    @SerializedName("ratio") val ratio: Double = 0.0
    @SerializedName("ratio_delta") val ratioDelta: Int = 0
}
