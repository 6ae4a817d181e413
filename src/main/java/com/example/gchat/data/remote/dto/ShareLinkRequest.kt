/*
 * Request body for a channel's share link; its status property serializes under the key
 * is_show_share_link, not status.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ShareLinkRequest(
    @SerializedName("channel_id")
    var channelId: String? = null,
    @SerializedName("is_show_share_link")
    var status: Int? = null
)
