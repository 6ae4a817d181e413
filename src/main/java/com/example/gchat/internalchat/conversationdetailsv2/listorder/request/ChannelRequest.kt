/*
 * Names one channel by its uid and pid, serialized by Gson under those keys.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.request

import com.google.gson.annotations.SerializedName

data class ChannelRequest(
    @SerializedName("uid") var uid: String? = null,
    @SerializedName("pid") var pid: String? = null,
)
