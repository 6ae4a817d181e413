/*
 * Holds one poll option read from JSON, tied to its poll by pollId.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

import com.google.gson.annotations.SerializedName

/**
 * The JSON key me fills isSelected; the fields are var, so callers can update them after parsing.
 */
data class OptionPollDto (
  @SerializedName("content")           var content: String?,
  @SerializedName("poll_id")           var pollId: Long?,
  @SerializedName("poll_option_id")    var pollOptionId: Long?,
  @SerializedName("me")                var isSelected: Boolean?,
  @SerializedName("total")             var total: Int?,
  @SerializedName("users")             var users: List<UserDTO>?
)
