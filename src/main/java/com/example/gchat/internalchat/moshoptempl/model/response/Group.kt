/*
 * Gson-mapped entry of a channel response's groups list; a missing key decodes to null.
 */
package com.example.gchat.internalchat.moshoptempl.model.response

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
)
