package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON keys "direct" and "access" fill differently named properties, so those properties can be
 * renamed only while their SerializedName keys stay. Their null defaults serve Kotlin callers, not
 * Gson.
 */
data class UserDTO(
    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("fullname")
    val fullname: String?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("position_name")
    val positionName: String?,

    @SerializedName("role")
    val role: Int?,

    @SerializedName("station_name")
    val stationName: String?,

    @SerializedName("user_id")
    val userId: String?,

    @SerializedName("user_key")
    val userKey: String?,

    @SerializedName("user_type")
    val userType: String?,

    @SerializedName("username")
    val username: String?,

    @SerializedName("direct")
    val mConversation: ChannelDTO? = null,

    @SerializedName("access")
    val mAccessDTO: AccessDTO? = null
)
