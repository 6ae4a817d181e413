/*
 * Holds a product's name, full name, image URLs, status and integer id as read by Gson. Every
 * field has a default, so a no-argument constructor exists.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

data class ProductDTOV2(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("product_images")
    var productImages: ArrayList<String> = arrayListOf(),

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("product_id")
    var productId: Int? = null,

    @SerializedName("full_name")
    var fullName: String? = null
)
