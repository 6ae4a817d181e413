/*
 * Describes one notification parsed by Gson. It holds flat fields such as ids, read flags and
 * timestamps, plus nested channel, author, content, post, comment and donation objects, each
 * parsed into its own DTO when present.
 */
package com.example.gchat.data.remote.dto

import com.example.gchat.data.remote.dto.donate.DonateNotificationDto
import com.google.gson.annotations.SerializedName

/**
 * score, totalMember, comment and donate have Kotlin defaults that apply when the object is built
 * in code. Because post has no default, there is no no-arg constructor, so Gson allocates the
 * object without running those defaults, and a missing key still yields null.
 */
data class NotificationDTO(

    @SerializedName("action")
    val action: String?,
    @SerializedName("channel_id")
    val channelId: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("is_notification")
    val isNotification: Int?,
    @SerializedName("is_read")
    val isRead: Int?,
    @SerializedName("message_id")
    val messageId: String?,
    @SerializedName("read_at")
    val readAt: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("type")
    val type: String?,

    @SerializedName("channel")
    val channelDTO: ChannelDTO?,
    @SerializedName("author")
    val author: UserDTO?,
    @SerializedName("content")
    val textMessageDTO: TextMessageDTO?,

    @SerializedName("score")
    val score: String? = "",
    @SerializedName("total_member")
    val totalMember: Int? = -1,
    @SerializedName("post")
    var post: PostDTO?,
    @SerializedName("comment")
    var comment: CommentDTO? = null,
    @SerializedName("donation")
    var donate: DonateNotificationDto? = null,
)
