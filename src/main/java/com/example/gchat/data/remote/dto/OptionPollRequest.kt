/*
 * Request body for a poll option, filled by setting fields after construction; unset fields stay
 * null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class OptionPollRequest {
    @SerializedName("content")
    var content: String? = null

    @SerializedName("poll_id")
    var pollId: Long? = null

    @SerializedName("poll_option_id")
    var pollOptionId: Long? = null
}
