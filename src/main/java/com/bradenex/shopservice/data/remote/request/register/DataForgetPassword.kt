package com.bradenex.shopservice.data.remote.request.register

import com.google.gson.annotations.SerializedName

/** What a password recovery step did: its result, the card photos, the message and the account. */
data class DataForgetPassword(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("card_images") val cardImages: List<String?>,
    @SerializedName("message") val message: String?,
    @SerializedName("username") val username: String?
)
