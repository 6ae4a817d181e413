/*
 * Models a generic response envelope for kotlinx.serialization, keeping the payload as an
 * undecoded JsonElement.
 */
package com.bradenex.internal.gnetwork.data.remote.dto.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class BaseResultDto(
    val code: Int?,
    val success: Boolean,
    val message: String?,
    val data: JsonElement?
)
