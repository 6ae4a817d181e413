/*
 * Immutable Gson model of a user's ids, status and profile fields, each defaulting to null.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

data class Author(
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("status_id")
    val statusId: Int? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("user_key")
    val userKey: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("fullname")
    val fullname: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("username")
    val username: String? = null
)
