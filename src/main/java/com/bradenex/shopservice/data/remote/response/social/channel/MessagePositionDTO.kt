/*
 * Gson fills these properties from JSON by their serialized keys; each is nullable, so an absent
 * key reads as null.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

import com.google.gson.annotations.SerializedName

data class MessagePositionDTO(
        @SerializedName("id") val id: String?,
        @SerializedName("ido") val ido: String?,
        @SerializedName("mode") val mode: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("avatar") val avatar: String?
)
