/*
 * Gson shape of a product page: page number, total count and the ProductDTO items found under the
 * JSON key "list".
 */
package com.bradenex.shopservice.data.remote.response.billscheck.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ListProductResponseDTO(
        @Expose
        @SerializedName("page")
        val page: Int?,
        @Expose
        @SerializedName("total")
        val total: Int?,
        @Expose
        @SerializedName("list")
        val list: List<ProductDTO>?
)
