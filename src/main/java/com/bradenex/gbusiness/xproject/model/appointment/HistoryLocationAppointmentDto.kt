/*
 * Gson DTO of a location history entry, holding content, type and an optional rooms list.
 */
package com.bradenex.gbusiness.xproject.model.appointment

import com.google.gson.annotations.SerializedName

data class HistoryLocationAppointmentDto(
    @SerializedName("content")
    val content: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("rooms")
    val roomList: List<RoomDto>? = null
)
