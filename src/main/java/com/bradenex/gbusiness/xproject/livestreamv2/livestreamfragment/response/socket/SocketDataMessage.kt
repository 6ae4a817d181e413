/*
 * Gson model for a socket message that carries an event string and a DataMessage payload.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.socket

import com.google.gson.annotations.SerializedName

/**
 * Fields are read-only vals, unlike the mutable SocketData.
 */
data class SocketDataMessage (
    @SerializedName("data")
    val data: DataMessage?,
    @SerializedName("event")
    val event: String?
)
