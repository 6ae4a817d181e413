/*
 * Holds one channel record as decoded by Gson, with each property filled from the JSON key named
 * in its SerializedName annotation. Almost every property is nullable, so readers must handle a
 * missing or null key; lastSeenMsgId is the only one declared non-null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.data.remote.TagDTO

/**
 * channelId is filled from either channel_id or uid, and if both keys appear Gson keeps the one
 * read last. seenMessage is typed Any?, so Gson stores whatever JSON shape arrives, such as a
 * string, number, list or map. Default values like the empty strings for statusExtend and score
 * take effect only when the class is built in Kotlin code. Because several parameters have no
 * default, there is no no-argument constructor, so Gson does not run the constructor and a missing
 * key leaves the property null.
 */
data class ChannelDTO(
    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName(value = "channel_id", alternate = arrayOf("uid"))
    val channelId: String?,

    @SerializedName("channel_mode")
    val channelMode: String?,

    @SerializedName("channel_name")
    val channelName: String?,

    @SerializedName("channel_parent_id")
    val channelParentId: String?,

    @SerializedName("channel_type")
    val channelType: String?,

    @SerializedName("count_member")
    val countMember: Int?,

    @SerializedName("count_message_unread")
    val countMessageUnread: Int?,

    @SerializedName("desc")
    val desc: String?,

    @SerializedName("is_favorite")
    val isFavorite: Int?,

    @SerializedName("is_notification")
    val isNotification: Int?,

    @SerializedName("is_show_share_link")
    val isShowShareLink: Int?,

    @SerializedName("role")
    val role: Int?,

    @SerializedName("seen_message")
    val seenMessage: Any?,

    @SerializedName("last_seen_message")
    val lastSeenMsgId: String,

    @SerializedName("tags")
    val tags: List<TagDTO>?,

    @SerializedName("total_media")
    val totalMedia: Int?,

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("sub_title")
    var subTitle: String? = null,

    @SerializedName("block")
    var block: Int?,

    @SerializedName("share_link")
    val shareLink: String? = null,

    @SerializedName("total_member_active")
    val totalMemberActive: Int? = null,

    @SerializedName("status_other")
    val statusExtend: String? = "",

    @SerializedName("score")
    val score: String? = "",

    @SerializedName("is_prioritize")
    val isPrioritize: Int?,

    @SerializedName("have_phone")
    val havePhone: Int?,

    @SerializedName("last_phone")
    val lastPhone: String?
)
