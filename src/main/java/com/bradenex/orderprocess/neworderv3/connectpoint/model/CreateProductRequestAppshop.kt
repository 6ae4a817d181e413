/*
 * Gson-mapped payload pairing one parent product request with a list of child product requests.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

data class CreateProductRequestAppshop(
    @SerializedName("parent")
    val parent: ProductRequest? = null,

    @SerializedName("children")
    val children: List<ProductRequest>? = null
)
