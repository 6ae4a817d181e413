/*
 * Gson model of a user's avatar record, holding the avatar value, its status, the user key and
 * created and modified times.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AvatarDTO(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("modified")
    val modified: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("user_key")
    val userKey: String?
)
