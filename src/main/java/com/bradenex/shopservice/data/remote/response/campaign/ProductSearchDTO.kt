/*
 * Gson maps a product search result here: page and total as strings, and products from the
 * products key or its alternate, list.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

data class ProductSearchDTO(
    @SerializedName("page")
    var page: String? = "",
    @SerializedName("total")
    val total: String? = "",
    @SerializedName("products", alternate = ["list"])
    var products: List<ProductFromIdDTO>? = arrayListOf()
)
