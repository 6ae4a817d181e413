/*
 * Holds one donation log entry parsed by Gson; DonateDto nests a list of these under its logs key.
 */
package com.example.gchat.data.remote.dto.donate

import com.example.gchat.data.remote.dto.UserDTO
import com.google.gson.annotations.SerializedName

/**
 * anonymous stays an Int and created a raw String; neither is converted here.
 */
data class LogDonateDto(
    @SerializedName("anonymous")
    var anonymous: Int?,
    @SerializedName("author")
    var author: UserDTO?,
    @SerializedName("category")
    var category: CategoryDonateDto?,
    @SerializedName("comment")
    var comment: String?,
    @SerializedName("created")
    var created: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("score")
    var score: Long?
)
