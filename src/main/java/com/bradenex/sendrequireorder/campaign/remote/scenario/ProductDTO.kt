/*
 * Carries one product as Gson reads it, with ids, quantity and the is_fragile flag as nullable
 * Ints, and price, sizes and weight as nullable Strings, so numeric text is not parsed here.
 */
package com.bradenex.sendrequireorder.campaign.remote.scenario

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.google.gson.annotations.SerializedName

data class ProductDTO(
    @SerializedName("product_id")
    val productId: Int? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("is_fragile")
    val isFragile: Int? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("length")
    val length: String? = null,

    @SerializedName("width")

    val width: String? = null,

    @SerializedName("weight")
    val weight: String? = null,

    @SerializedName("product_code")
    val productCode: String? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("height")

    val height: String? = null
) {
    /**
     * Builds its result only through ProductModel's no-argument constructor.
     */
    fun convertToModel() : ProductModel {
        return ProductModel()
    }
}
