/*
 * Carries a message body for Gson to serialize; its three mutable fields go out as msg_type, text
 * and src, and Gson by default omits any left null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class MessageRequest {
    @SerializedName("msg_type")
    var msgType: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("src")
    var source: String? = null
}
