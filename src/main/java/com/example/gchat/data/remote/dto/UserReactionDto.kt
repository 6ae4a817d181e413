/*
 * Describes one reaction with its author, creation time, id, pid and type, all nullable.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UserReactionDto(
    @SerializedName("author")
    var author: UserDTO?,
    @SerializedName("created")
    var created: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("pid")
    var pid: String?,
    @SerializedName("type")
    var type: String?
)
