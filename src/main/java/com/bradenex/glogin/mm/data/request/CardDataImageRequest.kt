package com.bradenex.glogin.mm.data.request

import com.google.gson.annotations.SerializedName

/** One photo of the identity card as the server takes it; image_order is 1 for the front, 2 for the back. */
data class CardDataImageRequest(
    @SerializedName("url") val url: String,
    @SerializedName("image_order") val imageOrder: Int
)
