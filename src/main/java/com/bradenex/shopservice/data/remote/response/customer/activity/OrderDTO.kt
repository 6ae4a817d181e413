/*
 * Gson model of one order, read only from the order_id key.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

class OrderDTO {
    @SerializedName("order_id")
    val orderId: String? = null
}
