/*
 * Holds one page of ProductDTOV2 results mapped by Gson; list is an ArrayList, while total and
 * page may be null.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

data class ProductSearchDTOV2(
    @SerializedName("total")
    var total: Int? = 0,
    @SerializedName("page")
    var page: Int? = 0,
    @SerializedName("list")
    var list: ArrayList<ProductDTOV2>,
    @SerializedName("page_size")
    var pageSize: Int = 0
)
