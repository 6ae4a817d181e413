/*
 * Gson-read access record; code, last_active and user_key all stay nullable strings, null when
 * absent.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

data class AccessDTO(
    @SerializedName("code") val code: String?,
    @SerializedName("last_active") val lastActive: String?,
    @SerializedName("user_key") val userKey: String?
)
