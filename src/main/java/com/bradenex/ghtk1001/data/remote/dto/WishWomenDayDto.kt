/*
 * Read-only Gson model of one wish entry: the author and receiver as UserDTO, plus id, text,
 * created and anonymous strings, each nullable in case its key is absent.
 */
package com.bradenex.ghtk1001.data.remote.dto

import com.example.gchat.data.remote.dto.UserDTO
import com.google.gson.annotations.SerializedName

data class WishWomenDayDto(
    @SerializedName("anonymous")
    val anonymous: String?,
    @SerializedName("author")
    val author: UserDTO?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("receiver")
    val receiver: UserDTO?,
    @SerializedName("text")
    val text: String?
)
