/*
 * Wraps a channel-info reply: the code, message and success flag sit beside the DataChannelInfo
 * list, and paging carries a PagingDTO.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse

import gchat.ghtk.gservice.service.v2.PagingDTO

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply that lacks any key still parses, and callers must null-check
 * before use.
 */
data class InfoChannelInLiveStreamData(
    @SerializedName("code") var code: Int?,
    @SerializedName("data") var data: List<DataChannelInfo>?,
    @SerializedName("message") var message: String?,
    @SerializedName("paging") var paging: PagingDTO?,
    @SerializedName("success") var success: Boolean?)
