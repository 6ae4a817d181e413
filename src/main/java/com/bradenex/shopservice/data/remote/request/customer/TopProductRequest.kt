package com.bradenex.shopservice.data.remote.request.customer

import com.google.gson.annotations.SerializedName

/** Asks the products a customer (by phone) buys most, a page at a time. */
class TopProductRequest {
    @SerializedName("customer_tel")
    var customerTel: String? = null

    @SerializedName("page")
    var page: Int = 1

    @SerializedName("limit")
    var limit: Int = 10
}
