/*
 * Serializable profile model whose five string fields are each null when missing, with the two
 * primary contacts read from snake_case JSON keys.
 */
package com.bradenex.base.common.data.remote.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileDto(
    val mobile: String? = null,
    val email: String? = null,
    val name: String? = null,
    @SerialName("primary_email") val primaryEmail: String? = null,
    @SerialName("primary_phone") val primaryPhone: String? = null
)
