/*
 * One event participant from JSON: an avatar string and a name, both nullable.
 */
package com.bradenex.shopservice.data.remote.response.social.event

import com.google.gson.annotations.SerializedName

data class EventParticipantDTO(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("name")
    var name: String?
)
