package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response

import com.google.gson.annotations.SerializedName

/**
 * data may be null rather than an empty list when absent.
 */
data class ListChannelInLiveStreamResponse (
    @SerializedName("data")
    var data: List<DataChannelResponse>?,

    @SerializedName("paging")
    var paging: Paging?,

    @SerializedName("success")
    var success: Boolean?
)
