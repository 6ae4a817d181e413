package com.bradenex.shopservice.data.remote.response.manageshop

import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.data.remote.TagDTO

/**
 * Gson fills these fields by reflection without calling this constructor, so the default values
 * apply only when Kotlin code builds the object. A key missing from the JSON leaves null. Because
 * seenMessage is typed Any?, Gson stores whatever JSON shape arrives there: a map, list, string,
 * double or boolean.
 */
data class ChannelDTO(
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("channel_id") val channelId: String? = "",
    @SerializedName("channel_mode") val channelMode: String? = "",
    @SerializedName("channel_name") val channelName: String? = "",
    @SerializedName("channel_parent_id") val channelParentId: String?,
    @SerializedName("channel_type") val channelType: String?,
    @SerializedName("count_member") val countMember: Int?,
    @SerializedName("count_message_unread") val countMessageUnread: Int?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("is_favorite") val isFavorite: Int?,
    @SerializedName("is_notification") val isNotification: Int?,
    @SerializedName("is_show_share_link") val isShowShareLink: Int?,
    @SerializedName("role") val role: Int?,
    @SerializedName("seen_message") val seenMessage: Any?,
    @SerializedName("last_seen_message") val lastSeenMsgId: String?,
    @SerializedName("tags") val tags: List<TagDTO>?,
    @SerializedName("total_media") val totalMedia: Int?,
    @SerializedName("status") var status : Int? = null,
    @SerializedName("sub_title") var subTitle : String? = null,
    @SerializedName("block") var block : Int?,
    @SerializedName("ext") var channelExtDTO : ChannelExtDTO? = null,
    @SerializedName("share_link") val shareLink: String? = null,
    @SerializedName("total_member_active") val totalMemberActive: Int? = null,
    @SerializedName("status_other") val statusExtend : String ?= "",
    @SerializedName("score") val score : String ? = "",
    @SerializedName("is_prioritize") val isPrioritize : Int?,
    @SerializedName("have_phone") val havePhone : Int?,
    @SerializedName("ido") val ido : String ? = "",
    @SerializedName("gid") val gid : String ? = "",
    @SerializedName("id") val id : String ? = "",
)
