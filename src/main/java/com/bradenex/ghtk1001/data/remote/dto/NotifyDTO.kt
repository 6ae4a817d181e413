/*
 * Maps one notification record from JSON and nests the author, post and optional comment DTOs from
 * the gchat package.
 */
package com.bradenex.ghtk1001.data.remote.dto

import com.example.gchat.data.remote.dto.CommentDTO
import com.example.gchat.data.remote.dto.PostDTO
import com.example.gchat.data.remote.dto.UserDTO
import com.google.gson.annotations.SerializedName

/**
 * isNotification and isRead arrive as integers, not booleans. status is typed Any, so its runtime
 * type follows whatever the JSON value is. Only comment has a default of null, so it can be left
 * out when the class is built in code.
 */
data class NotifyDTO(
    @SerializedName("action")
    var action: String?,
    @SerializedName("author")
    var author: UserDTO?,
    @SerializedName("created")
    var created: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("is_notification")
    var isNotification: Int?,
    @SerializedName("is_read")
    var isRead: Int?,
    @SerializedName("post")
    var post: PostDTO?,
    @SerializedName("status")
    var status: Any?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("comment")
    var comment: CommentDTO? = null,
)
