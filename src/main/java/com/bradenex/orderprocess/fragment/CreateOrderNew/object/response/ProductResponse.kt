package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response

import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductDTO
import com.google.gson.annotations.SerializedName

/**
 * One product of the product list answer, with its tags and the sub fee of its tag, its name,
 * weight, quantity, price, images and size. Every field but the image list (empty) stays null when
 * its key is missing from the JSON.
 */
data class ProductResponse(
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("product_code")
    val productCode: String? = null,
    @SerializedName("tags")
    val tagDTO: ArrayList<TagProductDTO>? = null,
    @SerializedName("sub_fee")
    val subFee: SubFeeDTO? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("quantity")
    val quantity: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("product_images")
    val productImages: ArrayList<String> = arrayListOf(),
    @SerializedName("width")
    val width: String? = null,
    @SerializedName("length")
    val length: String? = null,
    @SerializedName("height")
    val height: String? = null
) {
    data class SubFeeDTO(
        @SerializedName("tag_id")
        val tagId: Int? = null,
        @SerializedName("value")
        val value: Int? = null,
        @SerializedName("b2c_gt")
        val b2CGt: Int? = null,
        @SerializedName("c2c_gte")
        val c2CGte: Int? = null
    )
}
