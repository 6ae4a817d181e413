/*
 * Gson body for the order count call, carrying customer_tel and a list of channels that is empty
 * by default.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.request

import com.google.gson.annotations.SerializedName

data class CountOrderRequest(
    @SerializedName("customer_tel")
    val tel: String? = null,
    @SerializedName("channels")
    var channels: List<ChannelRequest> = arrayListOf()
)
