/*
 * Holds one channel record decoded from a JSON response, with Gson mapping each snake_case key
 * named in SerializedName onto a property. People, the last message, tags, access, permission,
 * extension data, activities and suggestions are nested response types. The vars (status, partner,
 * subTitle, permissionDTO, block, channelExtDTO) can be reassigned after decoding, while the rest
 * stay fixed.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Kotlin makes no no-argument constructor, and Gson builds
 * instances without calling this one; the defaults such as ArrayList() or an empty string apply
 * only when code calls the constructor directly. Gson fills seenMessage, typed Any?, with whatever
 * shape the JSON holds, such as a map, list, string or Double.
 */
data class ChannelDTO(
    @SerializedName("author") val author: UserDTO?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("channel_id") val channelId: String,
    @SerializedName("channel_mode") val channelMode: String?,
    @SerializedName("channel_name") val channelName: String?,
    @SerializedName("channel_parent_id") val channelParentId: String?,
    @SerializedName("channel_type") val channelType: String?,
    @SerializedName("count_member") val countMember: Int?,
    @SerializedName("count_message_unread") val countMessageUnread: Int?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("group_images") val groupImages: List<UserDTO>?,
    @SerializedName("is_favorite") val isFavorite: Int?,
    @SerializedName("is_notification") val isNotification: Int?,
    @SerializedName("is_show_share_link") val isShowShareLink: Int?,
    @SerializedName("last_message") val lastMessage: TextMessageDTO?,
    @SerializedName("role") val role: Int?,
    @SerializedName("seen_message") val seenMessage: Any?,
    @SerializedName("last_seen_message") val lastSeenMsgId: String,
    @SerializedName("tags") val tags: List<TagDTO>?,
    @SerializedName("total_media") val totalMedia: Int?,
    @SerializedName("access") val accessDTO: AccessDTO?,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("partner") var partner: UserDTO?,
    @SerializedName("sub_title") var subTitle: String? = null,
    @SerializedName("permission") var permissionDTO: PermissionDTO? = null,
    @SerializedName("block") var block: Int?,
    @SerializedName("ext") var channelExtDTO: ChannelExtDTO? = null,
    @SerializedName("share_link") val shareLink: String? = null,
    @SerializedName("total_member_active") val totalMemberActive: Int? = null,
    @SerializedName("status_other") val statusExtend: String? = "",
    @SerializedName("activities") val friendActivities: List<FriendActivityDTO>?,
    @SerializedName("score") val score: String? = "",
    @SerializedName("members") val memberList: List<UserDTO>? = null,
    @SerializedName("is_prioritize") val isPrioritize: Int?,
    @SerializedName("have_phone") val havePhone: Int?,
    @SerializedName("suggests") val suggests: List<SuggestDTO> = ArrayList(),
    @SerializedName("ido") val ido: String? = "",
    @SerializedName("gid") val gid: String? = ""
)
