/*
 * Carries a donation notice parsed by Gson, with category, comment, receiver and an optional post
 * id.
 */
package com.example.gchat.data.remote.dto.donate

import com.example.gchat.data.remote.dto.UserDTO
import com.google.gson.annotations.SerializedName

data class DonateNotificationDto(
    var id: Long?,
    @SerializedName("anonymous")
    var anonymous: Int?,
    @SerializedName("category")
    var category: CategoryDonateDto?,
    @SerializedName("comment")
    var comment: String?,
    @SerializedName("receiver")
    var receiver: UserDTO?,
    @SerializedName("post_id")
    var postId: String? = null
)
