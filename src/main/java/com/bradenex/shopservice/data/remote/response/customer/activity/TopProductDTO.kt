package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** The products the shop's customers buy most. */
class TopProductDTO {
    @SerializedName("data")
    val data: TopProductDataDTO? = null
}
