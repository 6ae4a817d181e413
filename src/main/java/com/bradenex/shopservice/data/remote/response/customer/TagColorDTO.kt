package com.bradenex.shopservice.data.remote.response.customer

import com.google.gson.annotations.SerializedName

/** A coloured tag as the server sends it. */
data class TagColorDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("ref") val ref: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null
)
