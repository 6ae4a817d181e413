/*
 * Holds a set of permission values decoded by Gson, each JSON key mapped to a nullable Int
 * property.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/**
 * Values stay raw nullable Ints as sent, and the key save_media fills saveMediaApp.
 */
data class PermissionDTO(
    @SerializedName(value = "block")
    var block: Int?,
    @SerializedName(value = "channel")
    var channel: Int?,
    @SerializedName(value = "member")
    var member: Int?,
    @SerializedName(value = "message")
    var message: Int?,
    @SerializedName(value = "suggest_photo")
    var suggestPhoto: Int?,
    @SerializedName(value = "smart_notification")
    var smartNotification: Int?,
    @SerializedName(value = "save_media")
    var saveMediaApp: Int?,
    @SerializedName(value = "share_link")
    var shareLink: Int?,
    @SerializedName(value = "call")
    var call: Int?
)
