/*
 * Describes one user's membership in a channel: unread count, flag values, permission and the
 * nested user record.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UserChannelDTO(
    @SerializedName("channel_id")
    var channelId: String?,
    @SerializedName("count_message_unread")
    var countMessageUnread: Int?,
    @SerializedName("is_favorite")
    var isFavorite: Int?,
    @SerializedName("is_notification")
    var isNotification: Int?,
    @SerializedName("permission")
    var permission: PermissionDTO?,
    @SerializedName("user")
    var user: UserDTO?,
    @SerializedName("user_id")
    var userId: String?,
    @SerializedName("user_key")
    var userKey: String?
)
