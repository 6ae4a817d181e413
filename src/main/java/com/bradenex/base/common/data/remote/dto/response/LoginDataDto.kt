package com.bradenex.base.common.data.remote.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The token data of a login or refresh answer; absent keys decode as null, expires_in as 0.
 */
@Serializable
data class LoginDataDto(
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("expires_in") val expiresIn: Long = 0,
    val state: StateDto? = null,
) {
    @Serializable
    data class StateDto(val token: String? = null)
}
