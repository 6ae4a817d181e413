package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** The orders a review list is about. */
class OrderParentDTO {
    @SerializedName("data")
    val data: List<OrderDTO>? = null
}
