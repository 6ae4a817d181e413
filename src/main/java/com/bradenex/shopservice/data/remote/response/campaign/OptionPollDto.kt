/*
 * Holds one poll option decoded by Gson, nested in the options list of PollDto.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/**
 * The JSON key me fills isSelected, and users holds UserDTO entries.
 */
data class OptionPollDto(
    @SerializedName(value = "content")
    var content: String?,
    @SerializedName(value = "poll_id")
    var pollId: Long?,
    @SerializedName(value = "poll_option_id")
    var pollOptionId: Long?,
    @SerializedName(value = "me")
    var isSelected: Boolean?,
    @SerializedName(value = "total")
    var total: Int?,
    @SerializedName(value = "users")
    var users: List<UserDTO>?
)
