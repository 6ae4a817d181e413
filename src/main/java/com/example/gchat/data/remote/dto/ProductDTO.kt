/*
 * Maps a product JSON object onto Kotlin fields through Gson; name, images and price each accept
 * several key spellings, and the first of these is the one written on serialization.
 */
package com.example.gchat.data.remote.dto

import com.example.gchat.internalchat.ListConversation.model.Tag
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and absent keys keep the
 * defaults, such as -1 for quantity and weight; an explicit JSON null still gives null.
 */
data class ProductDTO(
    @SerializedName("id") var id: String? = "",
    @SerializedName("item_money") val itemMoney: String? = "",
    @SerializedName("package_id") val packageId: String? = "",
    @SerializedName("product_id") var productId: Long? = null,
    @SerializedName("product_name", alternate = ["full_name", "name"]) var productName: String? = "",
    @SerializedName("quantity") var quantity: Int? = -1,
    @SerializedName("weight") var weight: Float? = -1F,
    @SerializedName("image_urls", alternate = ["product_images", "images"]) var imageUrls: List<String>? = mutableListOf(),
    @SerializedName("tags") val tags: List<Tag>? = mutableListOf(),
    @SerializedName("retail_prices", alternate = ["price"]) var retailPrices: Long? = 0L,
    @SerializedName("shop_id") var shopId: String? = "",
    @SerializedName("shop_code") var shopCode: String? = "",
    @SerializedName("summary") var summary: SummaryDto? = null,
)
