/*
 * Gson-mapped share link record; @SerializedName maps snake_case keys such as qr_code onto
 * camelCase properties.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so absent keys stay null; author and channel decode as nested
 * objects.
 */
data class ShareLinkDTO(
    @SerializedName("channel_id")
    var channelId: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("qr_code")
    var qrCode: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("author")
    var author: UserDTO? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("channel")
    var channel: ChannelDTO? = null,
)
