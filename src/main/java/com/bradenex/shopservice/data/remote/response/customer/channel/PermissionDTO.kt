/*
 * Holds a set of per-feature permission values parsed by Gson, one nullable Int per JSON key.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

import com.google.gson.annotations.SerializedName

/**
 * The JSON key save_media fills saveMediaApp; a key missing from the response leaves its field
 * null.
 */
data class PermissionDTO(
    @SerializedName("block")
    var block: Int?,
    @SerializedName("channel")
    var channel: Int?,
    @SerializedName("member")
    var member: Int?,
    @SerializedName("message")
    var message: Int?,
    @SerializedName("suggest_photo")
    var suggestPhoto: Int?,
    @SerializedName("smart_notification")
    var smartNotification: Int?,
    @SerializedName("save_media")
    var saveMediaApp: Int?,

    @SerializedName("share_link")
    var shareLink: Int?,

    @SerializedName("call")
    var call: Int?

)
