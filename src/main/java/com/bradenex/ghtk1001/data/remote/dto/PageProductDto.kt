/*
 * Holds one page of products together with its paging metadata; both are nullable.
 */
package com.bradenex.ghtk1001.data.remote.dto

import com.example.gchat.data.remote.dto.ProductDTO
import com.google.gson.annotations.SerializedName

data class PageProductDto(
    @SerializedName("paging")
    var paging: PagingDto?,
    @SerializedName("products")
    var products: List<ProductDTO>?
)
