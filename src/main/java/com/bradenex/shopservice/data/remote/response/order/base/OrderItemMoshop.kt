package com.bradenex.shopservice.data.remote.response.order.base

import com.google.gson.annotations.SerializedName

/** One order line of a package created from a shop's channel; "-1", "0" or none is no product. */
data class OrderItemMoshop(
    @SerializedName("product_id") val product_id: String? = null,
    @SerializedName("quantity") val quantity: Int? = null
)
