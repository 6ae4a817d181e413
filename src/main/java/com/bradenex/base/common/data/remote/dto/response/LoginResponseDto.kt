/*
 * Holds a deserialized login reply: nullable login data plus the is_cod_dx flag, which becomes
 * false when that key is absent.
 */
package com.bradenex.base.common.data.remote.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponseDto(
    val data: LoginDataDto? = null,
    @SerialName("is_cod_dx") val isCodDx: Boolean = false
) : BaseRemoteObjectDto()
