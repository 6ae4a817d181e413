package com.bradenex.shopservice.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * What an IServiceCallback gets on failure: a code (HTTP status, or 0/-1 for local failures), the
 * success flag and the message to show. The server's error body parses into it too; errorCode is
 * the server's string code from that body.
 */
data class ErrorResponse(
    @SerializedName(value = "status", alternate = ["code"])
    val code: Int = 0,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName(value = "message", alternate = ["msg"])
    val message: String? = null,
) {
    @SerializedName("error_code")
    var errorCode: String? = null
}
