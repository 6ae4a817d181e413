package com.bradenex.glogin.mm.data.request

import com.google.gson.annotations.SerializedName

/** The identity card's photos sent for reading. */
data class CardDataEkycRequest(
    @SerializedName("card_images") val list: List<CardDataImageRequest>? = null
)
