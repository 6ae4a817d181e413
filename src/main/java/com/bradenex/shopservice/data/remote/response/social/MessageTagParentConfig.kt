package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** The envelope the server puts the message tag setting in. */
class MessageTagParentConfig {
    @SerializedName("message_tag_config")
    var messageTagConfig: MessageTagConfig? = null
}
