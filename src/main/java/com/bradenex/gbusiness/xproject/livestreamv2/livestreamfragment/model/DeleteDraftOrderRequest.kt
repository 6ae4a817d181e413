/*
 * Gson request body listing channel ids, sent under the "channel_ids" key.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model

import com.google.gson.annotations.SerializedName

data class DeleteDraftOrderRequest(
    @SerializedName("channel_ids")
    val channelIds: List<String>
)
