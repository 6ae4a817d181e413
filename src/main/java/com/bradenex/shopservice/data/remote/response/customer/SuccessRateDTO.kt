package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** One row of the customer overview's SuccessRate chart as the server sends it. */
class SuccessRateDTO {
    @SerializedName("name") val name: String? = null
    @SerializedName("value") val value: Int = 0
}
