/*
 * Holds one page of a product listing that Gson maps from the JSON keys total, page, list and
 * page_size.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

class ProductRootDTO(
    @SerializedName("total")
    var total: Int? = 0,
    @SerializedName("page")
    var page: Int? = 0,
    @SerializedName("list")
    var list: List<ProductDTO>,
    @SerializedName("page_size")
    var pageSize: Int = 0
)
