/*
 * Carries one poll option together with its poll id, vote total and voting users.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON key me fills isSelected, which marks the current user's own choice.
 */
data class OptionPollDto(
    @SerializedName("content")
    var content: String?,
    @SerializedName("poll_id")
    var pollId: Long?,
    @SerializedName("poll_option_id")
    var pollOptionId: Long?,
    @SerializedName("me")
    var isSelected: Boolean?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("users")
    var users: List<UserDTO>?

)
