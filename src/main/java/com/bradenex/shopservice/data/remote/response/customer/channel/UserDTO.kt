/*
 * Turns a user record from a JSON response into UserDTO using Gson's SerializedName bindings.
 * Where a field lists an alternate name, it accepts either the snake_case key or its camelCase
 * form. The JSON key "direct" fills conversation, "tel" fills phoneNumber, "properties" fills
 * propertyList and "activities" fills friendActivities.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

import com.google.gson.annotations.SerializedName
import com.bradenex.shopservice.data.remote.response.campaign.AccessDTO
import com.bradenex.shopservice.data.remote.response.campaign.TagDTO

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * Keys missing from the JSON therefore keep their default of "", 0 or null, while an explicit JSON
 * null still replaces the default. Fields declared var can be changed after parsing.
 */
data class UserDTO(
    @SerializedName("id") val id: String? = "",
    @SerializedName("avatar") var avatar: String? = "",
    @SerializedName("email") val email: String? = "",
    @SerializedName("fullname") var fullname: String? = "",
    @SerializedName("address") val address: String? = "",
    @SerializedName("order") val order: Int? = 0,
    @SerializedName(value = "position_name", alternate = ["positionName"])
    val positionName: String? = "",
    @SerializedName(value = "position_job", alternate = ["positionJob"])
    val positionJob: Int? = 0,
    @SerializedName("role") val role: Int? = 0,
    @SerializedName("station_name") val stationName: String? = "",
    @SerializedName(value = "user_id", alternate = ["userId"])
    val userId: String? = "",
    @SerializedName("user_key") val userKey: String? = "",
    @SerializedName(value = "user_type", alternate = ["userType"])
    val userType: String? = "",
    @SerializedName("username") var username: String? = "",
    @SerializedName(value = "province_name", alternate = ["provinceName"])
    val provinceName: String? = "",
    @SerializedName("direct") var conversation: ChannelDTO? = null,
    @SerializedName("access") val access: AccessDTO? = null,
    @SerializedName("used") val used: Int? = null,
    @SerializedName(value = "properties", alternate = ["propertyList"])
    val propertyList: List<PropertyDto>? = null,
    @SerializedName("last_login_time") var lastLoginTime: String? = null,
    @SerializedName(value = "tel", alternate = ["phoneNumber"])
    var phoneNumber: String? = null,
    @SerializedName("tags") val tagList: ArrayList<TagDTO>? = null,
    @SerializedName("activities") val friendActivities: List<FriendActivityDTO>? = null,
    @SerializedName("group_id") val groupId: Int? = null
)
