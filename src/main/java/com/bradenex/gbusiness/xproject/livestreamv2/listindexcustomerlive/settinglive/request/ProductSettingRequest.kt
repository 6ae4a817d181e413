/*
 * Gson-mapped product setting with an id, code, name, image, price, type and weight, plus nested
 * Product entries under products.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request

import com.google.gson.annotations.SerializedName

/**
 * price is a Long, while id and type are Ints; every field is nullable.
 */
data class ProductSettingRequest(
    @SerializedName("code")
    var code: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("price")
    var price: Long?,
    @SerializedName("products")
    var products: List<Product>?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("weight")
    var weight: Float?
)
