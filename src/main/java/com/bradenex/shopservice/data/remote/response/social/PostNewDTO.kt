package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** A post of one of the shop's pages. */
data class PostNewDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("message") val message: String? = null
)
