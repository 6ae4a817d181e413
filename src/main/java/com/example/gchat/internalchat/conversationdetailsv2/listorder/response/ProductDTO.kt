package com.example.gchat.internalchat.conversationdetailsv2.listorder.response

import com.google.gson.annotations.SerializedName

/** One product of a customer's order in the order feed. */
data class ProductDTO(
    @SerializedName("product_id") var productId: Long? = null,
    @SerializedName("product_name") var productName: String? = null,
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("weight") var weight: String? = null,
    @SerializedName("product_images") var productImages: List<String>? = null
)
