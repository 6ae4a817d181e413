/*
 * Gson fills one poll option from JSON: its text, poll and option ids, a total and a list of
 * users.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

import com.google.gson.annotations.SerializedName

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
