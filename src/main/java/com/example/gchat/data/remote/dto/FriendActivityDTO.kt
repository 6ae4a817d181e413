/*
 * Holds one friend activity entry from a JSON response, with every field nullable and no defaults.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The fields status and type are Any, so their runtime type follows whatever JSON value arrives.
 */
data class FriendActivityDTO(
    @SerializedName("content")
    val content: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("modified")
    val modified: String?,
    @SerializedName("obj")
    val obj: String?,
    @SerializedName("obj_type")
    val objType: String?,
    @SerializedName("status")
    val status: Any?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: Any?
)
