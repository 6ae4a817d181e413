package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.data.remote.TagDTO

/**
 * A friend (or buyer) row of the friend lists: the user, the channel with that user and its last
 * activity. Every parameter has a default, so Gson keeps the defaults for absent keys.
 */
data class FriendDTO(
    @SerializedName("user")
    var userDTOResponse: UserDTO? = null,
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("tags")
    var tags: MutableList<TagDTO>? = null,
    @SerializedName("friend_key")
    val friendKey: String? = null,
    @SerializedName("describe")
    val describe: String? = null,
    @SerializedName("last_action_time")
    val lastActionTime: String? = null,
    @SerializedName("last_message")
    val lastMessage: TextMessageDTO? = null,
    @SerializedName("count_message_unread")
    val countMessageUnread: Int? = null,
    @SerializedName("is_favorite")
    val isFavorite: Int? = null,
    @SerializedName("is_notification")
    val isNotification: Int? = null,
    @SerializedName("friend_activities")
    val friendActivities: List<FriendActivityDTO> = emptyList(),
) {
    var isSelected: Boolean = false

    var userDTO: UserDTO?
        get() = userDTOResponse
        set(value) {
            userDTOResponse = value
        }
}
