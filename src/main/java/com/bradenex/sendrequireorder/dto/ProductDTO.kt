/*
 * Holds one product line in the shape Gson reads and writes it, pairing each Kotlin property with
 * its JSON key.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Alternate names apply only when parsing: product_name, full_name or name all fill productName,
 * and imageUrls and retailPrices accept their listed alternates the same way. Every parameter has
 * a default, so keys absent from the JSON keep these values.
 */
data class ProductDTO (
    @SerializedName("id")
    var id : String? = "",
    @SerializedName("item_money")
    val itemMoney: String? = "",
    @SerializedName("package_id")
    val packageId: String? = "",
    @SerializedName("product_id")
    var productId : Long? = 1,
    @SerializedName(value = "product_name", alternate = ["full_name", "name"])
    var productName: String? = "",
    @SerializedName("quantity")
    var quantity: Int? = 1,
    @SerializedName("weight")
    var weight: Float? = 0.0f,
    @SerializedName(value = "image_urls", alternate = ["product_images", "images"])
    var imageUrls: List<String>? = ArrayList(),
    @SerializedName("image")
    var image: String = "",
    @SerializedName(value = "retail_prices", alternate = ["price"])
    var retailPrices: Long? = 0,
    @SerializedName("shop_id")
    var shopId: String? = "",
    @SerializedName("shop_code")
    var shopCode: String? = ""
)
