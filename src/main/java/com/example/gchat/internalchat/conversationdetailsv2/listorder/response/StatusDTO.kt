package com.example.gchat.internalchat.conversationdetailsv2.listorder.response

import com.google.gson.annotations.SerializedName

/** An order's status: its value and the text shown for it. */
data class StatusDTO(
    @SerializedName("status_value") var statusValue: Int? = null,
    @SerializedName("status_text") var statusText: String? = null
)
