/*
 * Gson model holding one nullable vote count for a poll option.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CountVoteOptionPollDto(
    @SerializedName("count")
    var count: Int?
)
