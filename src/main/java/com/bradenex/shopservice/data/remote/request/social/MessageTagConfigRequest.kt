package com.bradenex.shopservice.data.remote.request.social

import com.bradenex.shopservice.data.remote.response.social.MessageTagConfig
import com.google.gson.annotations.SerializedName

/** Saves a shop setting; feature names it ("message_tag_config") and config holds its value. */
class MessageTagConfigRequest {
    @SerializedName("feature")
    var feature: String? = null
    @SerializedName("config")
    var config: MessageTagConfig? = null
}
