package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** What a send request carries: the message it concerns. */
data class DataSendRequestDTO(
    @SerializedName("message_id") val messageId: String? = null
)
