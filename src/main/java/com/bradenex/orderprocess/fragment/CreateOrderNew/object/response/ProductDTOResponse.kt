package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response

import com.google.gson.annotations.SerializedName

/**
 * The data of the product list answer: the products, null when the key is missing.
 */
data class ProductDTOResponse(
    @SerializedName("products")
    val products: ArrayList<ProductResponse>? = null
)
