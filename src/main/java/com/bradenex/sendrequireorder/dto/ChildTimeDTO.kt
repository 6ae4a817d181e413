/*
 * Maps a slot's text, start and slot_id from JSON; the constructor parameters have no defaults.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class ChildTimeDTO(
    @SerializedName("text") val text: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("slot_id") val slotId: Int?
)
