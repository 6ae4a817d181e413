/*
 * Holds a channel share reply with its QR code, URL, status and type, all nullable and mutable.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ShareLink1001DTO(
    @SerializedName("channel_id")
    var channelId: String?,
    @SerializedName("qr_code")
    var qrCode: String?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("url")
    var url: String?
)
