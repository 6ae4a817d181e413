/*
 * Gson-mapped entry pairing a UserDTO friend with a raw modified String and a Long score, default
 * 0.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class RecentLookupFriendDTO(
    @SerializedName("friend") val friend: UserDTO? = null,
    @SerializedName("modified") val modified: String? = "",
    @SerializedName("score") val score: Long? = 0
)
