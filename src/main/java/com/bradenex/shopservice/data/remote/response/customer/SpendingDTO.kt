package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** One row of the customer overview's Spending chart as the server sends it. */
class SpendingDTO {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("ratio")
    var ratio: Double = 0.0

    @SerializedName("ratio_delta")
    var ratioDelta: Double = 0.0
}
