/*
 * Carries one friend activity entry read by Gson, with text fields for its content, title, time
 * and the object it refers to.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/**
 * status and type are typed Any?, so callers must check the runtime type of whatever JSON value
 * arrives before using them.
 */
data class FriendActivityDTO(
    @SerializedName("content") val content: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("modified") val modified: String?,
    @SerializedName("obj") val obj: String?,
    @SerializedName("obj_type") val objType: String?,
    @SerializedName("status") val status: Any?,
    @SerializedName("time") val time: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: Any?
)
