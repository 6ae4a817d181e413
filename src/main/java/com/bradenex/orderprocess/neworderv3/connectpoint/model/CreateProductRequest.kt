/*
 * Gson-mapped product creation payload in which every field, including numeric ones such as cost,
 * weight, length and width, is a nullable string under a snake_case JSON key. The secondary
 * constructor fills only images, name, weight, length and width, so code, cost and retail_prices
 * stay null.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * When built in Kotlin with no arguments, every field is null except images, which is an empty
 * list.
 */
data class CreateProductRequest (
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("cost")
    val cost: String? = null,

    @SerializedName("images")
    val images: ArrayList<String>? = arrayListOf(),

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("retail_prices")
    val retail_prices: String? = null,

    @SerializedName("weight")
    val weight: String? = null,

    @SerializedName("length")
    val length: String? = null,

    @SerializedName("width")
    val width: String? = null
) {
    /** The link-point product picker's form: one image url (none when empty), the name and the sizes. */
    constructor(imageUrl: String, weight: String, fullname: String, length: String, width: String) : this(
        images = if (imageUrl.isEmpty()) arrayListOf() else arrayListOf(imageUrl),
        name = fullname, weight = weight, length = length, width = width
    )
}
