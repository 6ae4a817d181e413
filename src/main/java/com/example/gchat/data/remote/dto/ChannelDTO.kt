/*
 * Describes one chat channel as Gson reads it from a JSON response, with each property bound to
 * its snake_case key by @SerializedName. It nests other DTOs: the author, partner and group images
 * as UserDTO, the last message as TextMessageDTO, the tags as TagDTO, and the access and property
 * lists. Every property is nullable, so a key missing from the JSON leaves null and callers must
 * check each one before use.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.data.remote.TagDTO

/**
 * status is the only var, so it can be changed after parsing. Because it is a data-class
 * constructor property, it still takes part in equals, hashCode and copy, so changing it changes
 * equality. channelParentId and seenMessage are Any?, so Gson fills them with whatever JSON shape
 * arrives: a number becomes a Double and an object becomes a map.
 */
data class ChannelDTO(
    @SerializedName("author")
    val author: UserDTO?,

    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("channel_id")
    val channelId: String?,

    @SerializedName("channel_mode")
    val channelMode: String?,

    @SerializedName("channel_name")
    val channelName: String?,

    @SerializedName("channel_parent_id")
    val channelParentId: Any?,

    @SerializedName("channel_type")
    val channelType: String?,

    @SerializedName("count_member")
    val countMember: Int?,

    @SerializedName("count_message_unread")
    val countMessageUnread: Int?,

    @SerializedName("desc")
    val desc: String?,

    @SerializedName("group_images")
    val groupImages: List<UserDTO>?,

    @SerializedName("is_favorite")
    val isFavorite: Int?,

    @SerializedName("is_notification")
    val isNotification: Int?,

    @SerializedName("is_show_share_link")
    val isShowShareLink: Int?,

    @SerializedName("last_message")
    val lastMessage: TextMessageDTO?,

    @SerializedName("role")
    val role: Int?,

    @SerializedName("seen_message")
    val seenMessage: Any?,

    @SerializedName("tags")
    val tags: List<TagDTO>?,

    @SerializedName("total_media")
    val totalMedia: Int?,

    @SerializedName("access")
    val accessDTO: AccessDTO?,

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("partner")
    val partner: UserDTO?,

    // A social (page) channel: its customer under uid/pid, last known phone and network, and the
    // search cursor (score, after) the search and customer lists page with.
    @SerializedName("sub_title")
    val subTitle: String? = null,

    @SerializedName("uid")
    val uid: String? = null,

    @SerializedName("pid")
    val pid: String? = null,

    @SerializedName("after")
    val after: String? = null,

    @SerializedName("score")
    val score: String? = null,

    @SerializedName("last_phone")
    val lastPhone: String? = null,

    @SerializedName("social_type")
    val socialType: String? = null,

    @SerializedName("properties")
    val propertyList: List<PropertyDto>? = null
)
