/*
 * Gson-mapped buyer account record holding profile, contact, position, usage and login fields,
 * each nullable and bound to the JSON key named in its annotation.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so building one in code needs all twelve arguments, though any of
 * them may be null.
 */
data class BuyerDto(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("fullname")
    var fullname: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("last_login_time")
    var lastLoginTime: String?,
    @SerializedName("position_name")
    var positionName: String?,
    @SerializedName("tel")
    var tel: String?,
    @SerializedName("used")
    var used: Int?,
    @SerializedName("user_id")
    var userId: String?,
    @SerializedName("user_key")
    var userKey: String?,
    @SerializedName("user_type")
    var userType: String?,
    @SerializedName("username")
    var username: String?
)
