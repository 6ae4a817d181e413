/*
 * Holds one appointment read from JSON by Gson, binding each property to its JSON key through
 * @SerializedName and mapping nested users and rooms into UserDTO and RoomDto values.
 */
package com.example.gchat.data.remote.dto

import com.bradenex.gbusiness.xproject.model.appointment.RoomDto
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys location, accepts, rooms, is_member, total_accept and in_time differ from their
 * property names, so a property can be renamed freely but editing an annotation string breaks the
 * mapping. Every field is nullable, so readers must handle absent keys.
 */
data class AppointmentDTO(
    @SerializedName("created") val created: String? = "",
    @SerializedName("finish") val finish: String? = "",
    @SerializedName("id") val id: String?,
    @SerializedName("location") val locationStr: String? = "",
    @SerializedName("start") val start: String? = "",
    @SerializedName("status") val status: Int? = 0,
    @SerializedName("subject") val subject: String? = "",
    @SerializedName("accepts") val acceptList: List<UserDTO>? = arrayListOf(),
    @SerializedName("me") val me: Boolean? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("repeated") val repeated: String? = null,
    @SerializedName("period") val period: Int? = null,
    @SerializedName("mid") val mid: String? = null,
    @SerializedName("author") val author: UserDTO? = null,
    @SerializedName("is_member") val isMember: Boolean? = null,
    @SerializedName("rooms") val roomList: List<RoomDto>? = null,
    @SerializedName("total_accept") val totalAccept: Int? = null,
    @SerializedName("in_time") val inTime: Boolean? = null,
    @SerializedName("expire") val expire: String? = null
)
