/*
 * Decodes account details from JSON. Each field defaults to null, so a response missing any key
 * still decodes.
 */
package com.bradenex.base.common.data.remote.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountInfoDto(
    @SerialName("password_changed") val passwordChanged: Long? = null,
    val profile: ProfileDto? = null,
    @SerialName("ekyc_id") val ekycId: String? = null,
)
