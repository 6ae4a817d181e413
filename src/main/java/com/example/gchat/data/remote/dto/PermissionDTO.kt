/*
 * Holds one permissions object that Gson parses from JSON, each SerializedName key filling a
 * nullable Int, so a key missing from the JSON leaves its property null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares by value; the JSON key save_media fills saveMediaApp.
 */
data class PermissionDTO(
    @SerializedName("block") var block: Int?,
    @SerializedName("channel") var channel: Int?,
    @SerializedName("member") var member: Int?,
    @SerializedName("message") var message: Int?,
    @SerializedName("suggest_photo") var suggestPhoto: Int?,
    @SerializedName("smart_notification") var smartNotification: Int?,
    @SerializedName("save_media") var saveMediaApp: Int?,
    @SerializedName("share_link") var shareLink: Int?,
    @SerializedName("call") var call: Int?,
    @SerializedName("admin") var admin: Int?
)
