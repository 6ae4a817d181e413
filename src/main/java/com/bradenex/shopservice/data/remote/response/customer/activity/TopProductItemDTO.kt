package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** One product of the top list and how many times it was bought. */
class TopProductItemDTO {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("quantity")
    val quantity: Int = 0
}
