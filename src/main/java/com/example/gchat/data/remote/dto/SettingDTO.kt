/*
 * Holds one setting entry with its content, status, type, owner uid and an optional list of
 * anonymous users.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * There is no no-arg constructor, so any missing key leaves its field null.
 */
data class SettingDTO(
    @SerializedName("content")
    var content: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("uid")
    val uid: Long?,

    @SerializedName("anonymous")
    val anonymous: List<UserDTO>? = null
)
