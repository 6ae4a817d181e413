package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON keys "direct" and "access" fill differently named properties, so those properties can be
 * renamed only while their SerializedName keys stay. Their null defaults serve Kotlin callers, not
 * Gson.
 */
data class UserDTO(
    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("fullname")
    val fullname: String? = null,

    @SerializedName("order")
    val order: Int? = null,

    @SerializedName("position_name")
    val positionName: String? = null,

    @SerializedName("role")
    val role: Int? = null,

    @SerializedName("station_name")
    val stationName: String? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("user_key")
    val userKey: String? = null,

    @SerializedName("user_type")
    val userType: String? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("facebook_id")
    val facebookId: String? = null,

    @SerializedName("position_job")
    val positionJob: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("properties")
    val propertyDto: List<PropertyDto>? = null,

    @SerializedName("direct")
    val mConversation: ChannelDTO? = null,

    @SerializedName("access")
    val mAccessDTO: AccessDTO? = null
)
