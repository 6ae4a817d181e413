/*
 * Describes a user record that Gson parses from campaign responses. It holds profile, role,
 * station and location fields, plus nested channel, access, tag and activity objects. Every field
 * is nullable and has a default, so an absent JSON key keeps its empty string, zero or null. An
 * explicit JSON null replaces the default.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use, which lets those defaults survive parsing.
 */
data class UserDTO(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("fullname")
    val fullname: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("order")
    val order: Int? = 0,
    @SerializedName(value = "position_name", alternate = ["positionName"])
    val positionName: String? = "",
    @SerializedName(value = "position_job", alternate = ["positionJob"])
    val positionJob: Int? = 0,
    @SerializedName("role")
    val role: Int? = 0,
    @SerializedName("station_name")
    val stationName: String? = "",
    @SerializedName(value = "user_id", alternate = ["userId"])
    val userId: String? = "",
    @SerializedName("user_key")
    val userKey: String? = "",
    @SerializedName(value = "user_type", alternate = ["userType"])
    val userType: String? = "",
    @SerializedName("username")
    val username: String? = "",
    @SerializedName(value = "province_name", alternate = ["provinceName"])
    val provinceName: String? = "",
    @SerializedName("direct")
    val conversation: ChannelDTO? = null,
    @SerializedName("access")
    val access: AccessDTO? = null,
    @SerializedName("used")
    val used: Int? = null,
    @SerializedName("last_login_time")
    val lastLoginTime: String? = null,
    @SerializedName("tel")
    var phoneNumber: String? = null,
    @SerializedName("tags")
    val tagList: ArrayList<TagDTO>? = null,
    @SerializedName("activities")
    val friendActivities: List<FriendActivityDTO>? = null,
    @SerializedName("group_id")
    val groupId: Int? = null
)
