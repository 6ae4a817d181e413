/*
 * Carries product fields for an update request; price, cost and weight are strings defaulting to
 * null, so Gson omits them when unset.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.configproducts

import com.google.gson.annotations.SerializedName

/**
 * Name and code default to empty strings, and images and items to empty lists, so these are sent
 * as "" and [] rather than omitted.
 */
data class UpdateProductRequest(

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("code")
    var code: String? = "",

    @SerializedName("retail_prices")
    var rtPrice: String? = null,

    @SerializedName("cost")
    var cost: String? = null,

    //ảnh sản phẩm
    @SerializedName("images")
    var imagePath: ArrayList<ImageProductRequest?>? = arrayListOf(),

    @SerializedName("weight")
    var weight: String? = null,

    @SerializedName("full_name")
    var full_name: String? = null,

    //sản phẩm trong combo
    @SerializedName("items")
    var mListProduct: ArrayList<ProductInComboRequest?>? = arrayListOf(),
)
