package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one product of a marketplace order; absent keys stay null.
 */
data class ProductMp(
    @SerializedName("product_name") var productName: String? = null,
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("image_urls") var imageUrls: List<String>? = null
)
