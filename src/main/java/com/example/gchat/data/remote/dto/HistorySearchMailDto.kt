/*
 * Gson model for one mail found by a history search, with ckey and uid held as Long.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The created and modified times stay unparsed strings, and every field is nullable.
 */
data class HistorySearchMailDto(
    @SerializedName("ckey")
    var ckey: Long?,

    @SerializedName("content")
    var content: String?,

    @SerializedName("created")
    var created: String?,

    @SerializedName("modified")
    var modified: String?,

    @SerializedName("uid")
    var uid: Long?
)
