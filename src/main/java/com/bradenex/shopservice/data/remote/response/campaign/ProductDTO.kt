/*
 * Describes a campaign product that Gson fills from JSON. Alternate key names for id, name, images
 * and price let several response shapes map onto this one class. Three selection flags sit outside
 * the JSON keys.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

data class ProductDTO(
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
    @SerializedName("image_urls", alternate = ["product_images", "images"])
    var imageUrls: MutableList<String>? = mutableListOf(),
    @SerializedName("tags")
    var tags: List<Tag>? = mutableListOf(),
    @SerializedName("retail_prices", alternate = ["price"])
    var retailPrices: Long? = 0,
    @SerializedName("shop_id")
    var shopId: String? = "",
    @SerializedName("shop_code")
    var shopCode: String? = "",
) {
    /**
     * These flags are declared in the class body, so equals, hashCode, toString and copy ignore
     * them, and each copy starts with these defaults.
     */
    var isEnableShip : Boolean = false
    var isSelected : Boolean = false
    var isEnableSelect : Boolean = true
}
