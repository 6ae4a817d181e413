/*
 * Gson model for one item inside a combo on an order; quantity and weight arrive as strings, so
 * they need parsing before any arithmetic.
 */
package com.bradenex.shopservice.data.remote.response.order.base

import com.google.gson.annotations.SerializedName

class OrderItemInComboMoshop {

    @SerializedName("product_id")
    var product_id: String? = null

    /**
     * Read from either product_name or name, but serialization always writes product_name.
     */
    @SerializedName(value = "product_name", alternate = arrayOf("name"))
    var productName: String = ""

    @SerializedName(value = "product_code", alternate = arrayOf("code"))
    var product_code: String = ""

    @SerializedName("quantity")
    var quantity: String = ""

    @SerializedName("weight")
    var weight: String = ""
}
