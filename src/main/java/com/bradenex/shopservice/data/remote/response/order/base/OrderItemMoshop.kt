package com.bradenex.shopservice.data.remote.response.order.base

import com.google.gson.annotations.SerializedName

/** One order line of a package created from a shop's channel. */
data class OrderItemMoshop(
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("quantity") val quantity: Int? = null
)
