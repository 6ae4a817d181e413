/*
 * Gson fills these permission fields from one JSON object by key; each is a nullable Int, so an
 * absent key leaves null rather than zero.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

import com.google.gson.annotations.SerializedName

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
