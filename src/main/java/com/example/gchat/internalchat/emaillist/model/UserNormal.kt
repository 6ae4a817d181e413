/*
 * Gson model for a user, mapping the snake_case JSON keys to camelCase properties. Every property
 * is nullable and defaults to null, so a key missing from the JSON leaves its property null. The
 * statusId property is the only number; the rest are strings.
 */
package com.example.gchat.internalchat.emaillist.model

import com.google.gson.annotations.SerializedName

class UserNormal(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("user_key")
    val userKey: String? = null,
    @SerializedName("status_id")
    val statusId: Int? = null,
    @SerializedName("fullname")
    val fullName: String? = null
)
