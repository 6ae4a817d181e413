/*
 * Gson body taken by getListOrderFlow; every field defaults to null except channels, which starts
 * as an empty list.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.request

import com.google.gson.annotations.SerializedName

data class OrderByCustomerRequest(
    @SerializedName("limit") var limit: Int? = null,
    @SerializedName("after") var after: String? = null,
    @SerializedName("customer_tel") var customerTel: String? = null,
    @SerializedName("channels") var channels: ArrayList<ChannelRequest> = arrayListOf(),
)
