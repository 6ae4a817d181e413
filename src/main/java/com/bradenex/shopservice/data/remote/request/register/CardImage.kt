package com.bradenex.shopservice.data.remote.request.register

import com.google.gson.annotations.SerializedName

/** One uploaded photo of the identity card; side is 1 for the front and 2 for the back. */
data class CardImage(
    @SerializedName("url") val url: String?,
    @SerializedName("side") val side: Int
)
