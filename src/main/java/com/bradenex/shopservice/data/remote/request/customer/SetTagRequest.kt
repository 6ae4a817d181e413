package com.bradenex.shopservice.data.remote.request.customer

import com.google.gson.annotations.SerializedName

/** Puts the same tags on several chat channels (customers) at once. */
data class SetTagRequest(
    @SerializedName("channel_ids") var channelIds: List<String>,
    @SerializedName("tag_ids") var tagIds: List<String>
)
