package com.example.gchat.internalchat.conversationdetailsv2.listorder.response

import com.google.gson.annotations.SerializedName

/** The payload of an order comment's attachment (a link's address). */
class PayloadDTO(
    @SerializedName("url") var url: String? = null
)
