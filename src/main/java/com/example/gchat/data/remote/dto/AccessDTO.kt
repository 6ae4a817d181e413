/*
 * Gson model of an access entry holding a code, the last activity time and the user key.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AccessDTO(
    @SerializedName("code")
    val code: String?,
    @SerializedName("last_active")
    val lastActive: String?,
    @SerializedName("user_key")
    val userKey: String?
)
