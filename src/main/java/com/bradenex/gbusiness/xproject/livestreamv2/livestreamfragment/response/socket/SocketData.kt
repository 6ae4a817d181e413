/*
 * Gson model for a socket message that pairs an event string with a DataChannelResponse payload.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.socket

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.DataChannelResponse
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable vars, so a key missing from the JSON leaves its field null.
 */
data class SocketData (
    @SerializedName("data")
    var data: DataChannelResponse?,
    @SerializedName("event")
    var event: String?
)
