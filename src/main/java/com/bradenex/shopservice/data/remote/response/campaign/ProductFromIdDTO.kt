/*
 * Has the same fields and key aliases as ProductDTO, except that images are ImageFromIdDTO objects
 * read only from the "images" key, and there are no selection flags.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/**
 * When one JSON object holds several keys aliased to the same field, such as both "id" and
 * "product_id", Gson keeps whichever value it reads last.
 */
data class ProductFromIdDTO(
    @SerializedName("item_money")
    var itemMoney: String? = "",
    @SerializedName("package_id")
    val packageId: String? = "",
    @SerializedName("product_id", alternate = ["id"])
    val productId: Long? = 1,
    @SerializedName("product_name", alternate = ["full_name", "name"])
    var productName: String?,
    @SerializedName("quantity")
    var quantity: Int? = -1,
    @SerializedName("weight")
    var weight: Float? = -1f,
    @SerializedName("images")
    var images: MutableList<ImageFromIdDTO>? = mutableListOf(),
    @SerializedName("tags")
    var tags: List<Tag>? = mutableListOf(),
    @SerializedName("retail_prices", alternate = ["price"])
    var retailPrices: Long? = 0,
    @SerializedName("shop_id")
    var shopId: String? = "",
    @SerializedName("shop_code")
    var shopCode: String? = "",
)
