/*
 * Wraps one page of products along with its total, page and page_size values.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * list has no default, so direct construction must supply it.
 */
class ProductRootDTO(
    @SerializedName("total") var total: Int? = 0,
    @SerializedName("page") var page: Int? = 0,
    @SerializedName("list") var list: List<ProductDTO>,
    @SerializedName("page_size") var pageSize: Int = 0
)
