package com.bradenex.shopservice.data.remote.request.register

import com.google.gson.annotations.SerializedName

/** Sends the card photos of the account with this phone number for the identity check. */
data class EkycRequest(
    @SerializedName("tel") val tel: String?,
    @SerializedName("card_images") val cardImages: List<CardImage?>
)
