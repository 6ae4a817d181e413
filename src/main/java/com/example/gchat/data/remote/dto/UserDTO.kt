package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "direct" fills the differently named mConversation, so it can be renamed only
 * while its SerializedName key stays. The null defaults serve Kotlin callers, not Gson.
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
    val propertyList: List<PropertyDto>? = null,

    @SerializedName("direct")
    val mConversation: ChannelDTO? = null,

    @SerializedName("access")
    val access: AccessDTO? = null,

    /** 1 when the user has used the chat app, 0 when not yet. */
    @SerializedName("used")
    val used: Int? = null,

    @SerializedName("status_id")
    val statusId: Int? = null,

    /** The contact's address line (a phone-contact row shows it). */
    @SerializedName("address")
    val address: String? = null,

    /** The user's station and gender (the Women's Day screens read them off the Author). */
    @SerializedName("station_id")
    val stationId: String? = null,

    @SerializedName("gender")
    val gender: String? = null
)
