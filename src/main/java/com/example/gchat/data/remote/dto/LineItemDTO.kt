/*
 * Holds one purchased line of a purchase request as Gson reads it from JSON, with each nullable
 * field bound to the snake_case key named in its annotation.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LineItemDTO(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("product_id")
    val productId: Int?,
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("purchase_request_id")
    val purchaseRequestId: Int?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("attributes")
    val attributes: List<AttributeDTO>?,
    @SerializedName("images")
    val images: List<String>?
)
