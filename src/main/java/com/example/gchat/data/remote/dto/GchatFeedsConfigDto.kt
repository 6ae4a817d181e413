/*
 * Feed settings under feeds_config, read as nullable integers from the keys admin_1001 and
 * admin_news.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class GchatFeedsConfigDto(
    @SerializedName("admin_1001")
    val admin1001: Int?,
    @SerializedName("admin_news")
    val adminNews: Int?
)
