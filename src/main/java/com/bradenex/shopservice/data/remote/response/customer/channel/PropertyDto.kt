/*
 * Maps a channel property entry from JSON using Gson SerializedName keys, including a list of
 * content strings.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and only size is read-only once Gson has filled it.
 */
data class PropertyDto(
    @SerializedName("icon")
    var icon: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("id")
    var id: String?,

    @SerializedName("desc")
    var desc: String?,

    @SerializedName("size")
    val size: String?,

    @SerializedName("avatar")
    var avatar: String?,


    @SerializedName(value = "contents")
    var contents: List<String>?,
)
