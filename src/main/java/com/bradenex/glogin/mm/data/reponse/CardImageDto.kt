/*
 * Gson fills this from a card image's JSON: its URL and ordering number.
 */
package com.bradenex.glogin.mm.data.reponse

import com.google.gson.annotations.SerializedName

data class CardImageDto(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("image_order")
    val imageOrder:Int? = null
)
