/*
 * Describes a user record read from JSON by Gson, with every field nullable so a partial payload
 * still maps. Several keys take both a snake_case and a camelCase spelling through alternate
 * names, so the same class reads payloads written either way. The user's direct conversation, tags
 * and extra properties come in as nested objects.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

import com.bradenex.shopservice.data.remote.response.customer.channel.PropertyDto
import com.google.gson.annotations.SerializedName

import gchat.ghtk.gservice.data.remote.TagDTO

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, which Gson can use: an
 * absent key keeps its default (empty string, 0 or null), while an explicit JSON null still gives
 * null. Only the var fields can change after parsing.
 */
data class UserDTO(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("avatar")
    var avatar: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("fullname")
    var fullname: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("order")
    val order: Int? = 0,
    @SerializedName(
        "position_name",
        alternate = ["positionName"]
    )
    val positionName: String? = "",
    @SerializedName(
        "position_job",
        alternate = ["positionJob"]
    )
    val positionJob: Int? = 0,
    @SerializedName("role")
    val role: Int? = 0,
    @SerializedName("station_name")
    val stationName: String? = "",
    @SerializedName(
        "user_id",
        alternate = ["userId"]
    )
    val userId: String? = "",
    @SerializedName("user_key")
    val userKey: String? = "",
    @SerializedName(
        "user_type",
        alternate = ["userType"]
    )
    val userType: String? = "",
    @SerializedName("username")
    val username: String? = "",
    @SerializedName(
        "province_name",
        alternate = ["provinceName"]
    )
    val provinceName: String? = "",
    @SerializedName("direct")
    var conversation: ChannelDTO? = null,
    @SerializedName("used")
    val used: Int? = null,
    @SerializedName(
        "properties",
        alternate = ["propertyList"]
    )
    val propertyList: List<PropertyDto>? = null,
    @SerializedName("last_login_time")
    var lastLoginTime: String? = null,
    @SerializedName(value = "tel", alternate = ["phoneNumber"])
    var phoneNumber: String? = null,
    @SerializedName("tags")
    val tagList: ArrayList<TagDTO>? = null,
    @SerializedName("group_id")
    val groupId: Int? = null,
    @SerializedName("status_id")
    val statusId: Int? = null,
    /** The customer's id on the page (a comment's sender). */
    @SerializedName("uid")
    val uid: String? = null,
    /** The page's id (a comment's sender). */
    @SerializedName("pid")
    val pid: String? = null
    )
