package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** One tag on a customer's channel, as the tag list per channel gives it. */
data class TagItemDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
)
