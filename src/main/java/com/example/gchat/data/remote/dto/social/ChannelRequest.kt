/*
 * Carries channel settings as JSON; each field defaults to null, so callers can fill in only some.
 */
package com.example.gchat.data.remote.dto.social

import com.google.gson.annotations.SerializedName

/**
 * The property isPinChannel is written under the JSON key is_pin.
 */
data class ChannelRequest(
    @SerializedName("uid")
    var uid: String? = null,
    
    @SerializedName("pid")
    var pid: String? = null,
    
    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null, 

    @SerializedName("is_notify")
    var isNotify: Boolean? = null, 

    @SerializedName("is_pin")
    var isPinChannel: Boolean? = null, 
)
