package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * The shop's customer-care channel (channels/info): the detail opens the chat on channelId.
 */
data class InfoDTO(
    @SerializedName("channel_id")
    val channelId: String? = null
)
