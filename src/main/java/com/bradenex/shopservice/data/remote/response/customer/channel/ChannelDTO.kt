/*
 * Holds one chat channel as parsed from a JSON response, with each property bound to its JSON key
 * through Gson's SerializedName. The channel's author, partner, members, last message, tags,
 * access, permission and suggestions are held as other DTO types. Several yes/no values such as
 * is_favorite, is_notification and block are read as numbers rather than booleans. Only status,
 * partner, subTitle, permissionDTO, block and channelExtDTO are var, so only they can change after
 * parsing.
 */
package com.bradenex.shopservice.data.remote.response.customer.channel

import com.google.gson.annotations.SerializedName
import com.bradenex.shopservice.data.remote.response.campaign.AccessDTO
import com.bradenex.shopservice.data.remote.response.campaign.ChannelExtDTO
import com.bradenex.shopservice.data.remote.response.campaign.TagDTO

/**
 * Several parameters have no default, so Kotlin generates no no-argument constructor, and the
 * defaults such as "" or mutableListOf() apply only when Kotlin code calls the constructor. When
 * Gson builds the object, a key missing from the JSON leaves the property null, even for
 * lastSeenMsgId and suggests. seenMessage is Any?, so Gson fills it with whatever JSON shape
 * arrives, for example a map, a list, a string or a Double.
 */
data class ChannelDTO(
    @SerializedName("author")
    val author: UserDTO?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("channel_id")
    val channelId: String? = "",
    @SerializedName("channel_mode")
    val channelMode: String? = "",
    @SerializedName("channel_name")
    val channelName: String? = "",
    @SerializedName("channel_parent_id")
    val channelParentId: String?,
    @SerializedName("channel_type")
    val channelType: String?,
    @SerializedName("count_member")
    val countMember: Integer?,
    @SerializedName("count_message_unread")
    val countMessageUnread: Integer?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("group_images")
    val groupImages: List<UserDTO>?,
    @SerializedName("is_favorite")
    val isFavorite: Integer?,
    @SerializedName("is_notification")
    val isNotification: Integer?,
    @SerializedName("is_show_share_link")
    val isShowShareLink: Integer?,
    @SerializedName("last_message")
    val lastMessage: TextMessageDTO?,
    @SerializedName("role")
    val role: Integer?,
    @SerializedName("seen_message")
    val seenMessage: Any?,
    @SerializedName("last_seen_message")
    val lastSeenMsgId: String,
    @SerializedName("tags")
    val tags: List<TagDTO>?,
    @SerializedName("total_media")
    val totalMedia: Integer?,
    @SerializedName("access")
    val accessDTO: AccessDTO?,
    @SerializedName("status")
    var status: Integer? = null,
    @SerializedName("partner")
    var partner: UserDTO?,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("permission")
    var permissionDTO: PermissionDTO? = null,
    @SerializedName("block")
    var block: Integer?,
    @SerializedName("ext")
    var channelExtDTO: ChannelExtDTO? = null,
    @SerializedName("share_link")
    val shareLink: String? = null,
    @SerializedName("total_member_active")
    val totalMemberActive: Integer? = null,
    @SerializedName("status_other")
    val statusExtend: String? = "",
    @SerializedName("activities")
    val friendActivities: List<FriendActivityDTO>?,
    @SerializedName("score")
    val score: String? = "",
    @SerializedName("members")
    val memberList: List<UserDTO>? = null,
    @SerializedName("is_prioritize")
    val isPrioritize: Integer?,
    @SerializedName("have_phone")
    val havePhone: Integer?,
    @SerializedName("suggests")
    val suggests: List<SuggestDTO> = mutableListOf(),
    @SerializedName("ido")
    val ido: String? = "",
    @SerializedName("gid")
    val gid: String? = "",
    @SerializedName("id")
    val id: String? = ""
)
