/*
 * Holds one order item as Gson parses it from JSON. Every field is nullable and defaults to null,
 * so any key missing from the payload stays null.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

data class OrderItem(
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("quantity") val quantity: String? = null,
    @SerializedName("is_fragile") val isFragile: Int? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("length") val length: String? = null,
    @SerializedName("width") val width: String? = null,
    @SerializedName("weight") val weight: String? = null,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName("isOrder") val isOrder: Boolean? = null,
    @SerializedName("height") val height: String? = null
)
