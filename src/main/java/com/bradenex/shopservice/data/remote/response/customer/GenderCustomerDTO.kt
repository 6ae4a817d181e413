package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** One row of the customer overview's GenderCustomer chart as the server sends it. */
class GenderCustomerDTO {
    @SerializedName("gender") val gender: Int = 0
    @SerializedName("count") val count: Int = 0
    @SerializedName("percent") val percent: Double = 0.0
    @SerializedName("percent_delta") val percentDelta: Double = 0.0
}
