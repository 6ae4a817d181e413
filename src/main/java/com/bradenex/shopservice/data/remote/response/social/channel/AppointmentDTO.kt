/*
 * Describes an appointment: string times and text, numeric id and status, UserDTO attendees and
 * author.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor that Gson can use;
 * absent keys keep these defaults, while explicit JSON nulls overwrite them.
 */
data class AppointmentDTO(
    @SerializedName("created")
    val created: String? = "",
    @SerializedName("finish")
    val finish: String? = "",
    @SerializedName("id")
    val id: Long? = 0,
    @SerializedName("location")
    val location: String? = "",
    @SerializedName("start")
    val start: String? = "",
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("subject")
    val subject: String? = "",
    @SerializedName("accepts")
    val acceptList: List<UserDTO>? = ArrayList<UserDTO>(),
    @SerializedName("me")
    val me: Boolean? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("repeated")
    val repeated: String? = null,
    @SerializedName("mid")
    val mid: String? = null,
    @SerializedName("author")
    val author: UserDTO? = null

)
