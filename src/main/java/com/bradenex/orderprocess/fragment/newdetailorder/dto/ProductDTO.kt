/*
 * Carries one product line mapped by Gson; since every constructor parameter has a default, keys
 * absent from the JSON keep their defaults, while explicit JSON nulls become null.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class ProductDTO(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("item_money") val itemMoney: String? = "",
    @SerializedName("package_id") val packageId: String? = "",
    @SerializedName("product_id") var productId: Long? = 1,
    @SerializedName("product_name", alternate = ["full_name", "name"]) var productName: String? = "",
    @SerializedName("quantity")
    var quantity: Int? = 1,
    @SerializedName("weight")
    var weight: Float? = 0F,
    @SerializedName("image_urls", alternate = ["product_images","images"])
    var imageUrls: List<String>? = ArrayList(),
    @SerializedName("retail_prices", alternate = ["price"])
    var retailPrices: Long? = 0,
    @SerializedName("shop_id")
    var shopId: String? = "",
    @SerializedName("shop_code")
    var shopCode: String? = "",
    @SerializedName("date")
    var date: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("note")
    var note: String? = "",
    @SerializedName("value")
    var value: String? = ""
)
