/*
 * Holds one channel's details as parsed from JSON, with each property bound to a snake_case key
 * through Gson's SerializedName, and nested objects handed to their own types. Because every
 * property is nullable, a key that is missing from the payload leaves its property null rather
 * than failing the parse.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for Gson to
 * use. Flags such as isFavorite and isNotification are kept as Int, not Boolean. channelId is the
 * only var, so it is the only property that can be reassigned after parsing; equals and hashCode
 * also use it.
 */
data class DetailsChannelDTO(
    @SerializedName("channel_name")
    val channelName: String? = null,
    @SerializedName("gid")
    val gid: String? = null,
    @SerializedName("is_favorite")
    val isFavorite: Int? = null,
    @SerializedName("role")
    val role: Int? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("access")
    val access: Access? = null,
    @SerializedName("total_member_active")
    val totalMemberActive: Int? = null,
    @SerializedName("count_member")
    val countMember: Int? = null,
    @SerializedName("src")
    val src: String? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("author")
    val author: Author? = null,
    @SerializedName("last_message")
    val lastMessage: LastMessage? = null,
    @SerializedName("permission")
    val permission: Permission? = null,
    @SerializedName("gr")
    val gr: Int? = null,
    @SerializedName("count_message_unread")
    val countMessageUnread: Int? = null,
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("total_media")
    val totalMedia: Int? = null,
    @SerializedName("partner")
    val partner: Partner? = null,
    @SerializedName("channel_mode")
    val channelMode: String? = null,
    @SerializedName("is_notification")
    val isNotification: Int? = null,
    @SerializedName("is_show_share_link")
    val isShowShareLink: Int? = null,
    @SerializedName("channel_type")
    val channelType: String? = null,
    @SerializedName("channel_id")
    var channelId: String? = null,
    @SerializedName("favorite")
    val favorite: Favorite? = null,
    @SerializedName("avatar")
    val avatar: String? = null
)
