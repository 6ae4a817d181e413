/*
 * Carries a code, last-active value and user key, all nullable strings mapped by Gson.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

import com.google.gson.annotations.SerializedName

data class AccessDTO(
        @SerializedName("code")
        val code: String?,
        @SerializedName("last_active")
        val lastActive: String?,
        @SerializedName("user_key")
        val userKey: String?
)
