/*
 * Wraps one page of channel results as the data list, PagingDTO paging info and a success flag,
 * all nullable, so callers check each.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response

import gchat.ghtk.gservice.service.v2.PagingDTO

import com.google.gson.annotations.SerializedName

data class ListChannelInLiveStreamResponse (
    @SerializedName("data")
    var data: List<DataChannelResponse>?,

    @SerializedName("paging")
    var paging: PagingDTO?,

    @SerializedName("success")
    var success: Boolean?
)
