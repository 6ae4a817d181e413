package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

/** Pins ("1") or unpins ("0") a message. */
data class PinActionRequest(
    @SerializedName("message_id") val messageId: String?,
    @SerializedName("action") val action: String
)
