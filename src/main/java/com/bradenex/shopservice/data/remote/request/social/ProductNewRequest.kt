package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

/** A product sent in a chat message or comment. */
data class ProductNewRequest(
    @SerializedName("image_urls") val imageUrls: List<String>? = null,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName("retail_prices") val retailPrices: Any? = null,
    @SerializedName("weight") val weight: Any? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("product_id") val productId: Any? = null
)
