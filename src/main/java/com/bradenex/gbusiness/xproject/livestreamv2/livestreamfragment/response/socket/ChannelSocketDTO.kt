/*
 * Carries the channel details inside a socket message, with Gson mapping each snake_case JSON key
 * onto a camelCase property.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.socket

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle keys the payload leaves out; flag-like fields
 * such as isFavorite and isNotification are Int rather than Boolean, and score and the ids stay
 * String.
 */
data class ChannelSocketDTO(
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("channel_id")
        val channelId: String?,
        @SerializedName("channel_mode")
        val channelMode: String?,
        @SerializedName("channel_name")
        val channelName: String?,
        @SerializedName("channel_parent_id")
        val channelParentId: String?,
        @SerializedName("channel_type")
        val channelType: String?,
        @SerializedName("count_message_unread")
        val countMessageUnread: Int?,
        @SerializedName("gid")
        val gid: String?,
        @SerializedName("ido")
        val ido: String?,
        @SerializedName("is_favorite")
        val isFavorite: Int?,
        @SerializedName("is_notification")
        val isNotification: Int?,
        @SerializedName("is_show_share_link")
        val isShowShareLink: Int?,
        @SerializedName("role")
        val role: Int?,
        @SerializedName("score")
        val score: String?,
        @SerializedName("total_media")
        val totalMedia: Int?
)
