/*
 * Decodes one account factor from JSON; any key may be absent, leaving null, while a missing
 * status becomes 0 and account_id fills accountId.
 */
package com.bradenex.base.common.data.remote.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountFactorDto(
    val id: String? = null,
    @SerialName("account_id") val accountId: String? = null,
    val type: String? = null,
    val provider: String? = null,
    val status: Int = 0,
    val profile: ProfileDto? = null,
)
