package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** One row of the customer overview's VerifyAddress chart as the server sends it. */
class VerifyAddressDTO {
    @SerializedName("id") val id: Int = 0
    @SerializedName("name") val name: String? = null
    @SerializedName("ratio") val ratio: Double = 0.0
    @SerializedName("ratio_delta") val ratioDelta: Double = 0.0
}
