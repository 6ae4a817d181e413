package com.bradenex.shopservice.data.remote.response.order

import com.google.gson.annotations.SerializedName

/** A product of a draft order. */
data class DraftProduct(
    @SerializedName("name") val name: String? = null,
    @SerializedName("quantity") val quantity: Int? = null
)
