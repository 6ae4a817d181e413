/*
 * Carries a message-position record decoded by Gson, with each property bound to the JSON key in
 * its annotation.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

data class MessagePositionDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("ido")
    val ido: String?,
    @SerializedName("mode")
    val mode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("avatar")
    val avatar: String?
)
