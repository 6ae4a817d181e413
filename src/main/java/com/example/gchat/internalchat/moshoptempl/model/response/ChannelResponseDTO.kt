/*
 * Gson-mapped shape of one channel entry in a server response. Every field is nullable, so a key
 * missing from the JSON decodes to null.
 */
package com.example.gchat.internalchat.moshoptempl.model.response

import com.google.gson.annotations.SerializedName

data class ChannelResponseDTO(
    @SerializedName("account_name", alternate = ["accountName"])
    val accountName: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("cover_photo")
    val coverPhoto: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("groups")
    val groups: List<Group>?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("is_group")
    val isGroup: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("notification")
    val notification: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("ido")
    var ido: String?,
)
