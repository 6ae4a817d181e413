/*
 * Top-level config: a feeds_config object and a time string, both nullable.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class GchatConfigDto(
    @SerializedName("feeds_config")
    val feedsConfig: GchatFeedsConfigDto?,
    @SerializedName("time")
    val time: String?
)
