/*
 * Wraps a ProductDetailDto under "data" with a "type" string; both are nullable and default to
 * null.
 */
package com.bradenex.ghtk1001.data.remote.dto

import com.example.gchat.data.remote.dto.ProductDetailDto
import com.google.gson.annotations.SerializedName

data class RequestProduct(
    @SerializedName("data")
    var data: ProductDetailDto? = null,
    @SerializedName("type")
    var type: String? = null
)
