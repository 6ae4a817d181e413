/*
 * Maps a JSON user object's fullname, id and username onto nullable String fields.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

data class QltsUserDto(
    @SerializedName("fullname")
    var fullname: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("username")
    var username: String?
)
