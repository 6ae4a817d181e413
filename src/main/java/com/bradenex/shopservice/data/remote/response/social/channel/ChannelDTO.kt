/*
 * Holds one chat channel as Gson decodes it from a remote JSON response, with each property bound
 * to its JSON key through @SerializedName. Two properties accept a second key: channelName is
 * filled from either "channel_name" or "name", and propertyList from either "properties" or
 * "propertyList". Most properties are nullable, so a key missing from the payload does not fail
 * parsing. The nested DTO types carry the sub-objects such as the last message, partner, members,
 * tags and permissions.
 */
package com.bradenex.shopservice.data.remote.response.social.channel

import com.bradenex.shopservice.data.remote.response.campaign.ChannelExtDTO
import com.bradenex.shopservice.data.remote.response.customer.channel.FriendActivityDTO
import com.bradenex.shopservice.data.remote.response.customer.channel.PropertyDto
import com.bradenex.shopservice.data.remote.response.customer.channel.SuggestDTO
import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.data.remote.TagDTO

/**
 * Not every parameter has a default, so the class has no no-argument constructor. Gson then
 * creates instances without calling the Kotlin constructor, which means the defaults below ("" or
 * arrayListOf()) take effect only when Kotlin code builds the object directly. seenMessage is
 * typed Any?, so Gson fills it with whatever the JSON holds: a map, a list, a String, or a Double
 * for any number. The var properties can be reassigned after parsing, and because this is a data
 * class, changing one also changes equals and hashCode.
 */
data class ChannelDTO(
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("channel_id") val channelId: String? = "",
    @SerializedName("channel_mode") val channelMode: String? = "",
    @SerializedName(value = "channel_name", alternate = ["name"]) val channelName: String? = "",
    @SerializedName("channel_parent_id") val channelParentId: String?,
    @SerializedName("channel_type") val channelType: String?,
    @SerializedName("count_member") val countMember: Int?,
    @SerializedName("count_message_unread") val countMessageUnread: Int?,
    @SerializedName("desc") val desc: String?,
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
    @SerializedName("suggests") val suggests: List<SuggestDTO> = arrayListOf(),
    @SerializedName("ido") val ido: String? = "",
    @SerializedName("gid") val gid: String? = "",
    @SerializedName("id") val id: String? = "",
    @SerializedName("draft_messages") val draftMessages: List<DraftMessageDTO>? = null,
    @SerializedName("favorite") val favorite: FavoriteDTO? = null,
    @SerializedName("last_chat_time") val lastChatTime: String? = null,
    @SerializedName(value = "properties", alternate = ["propertyList"]) val propertyList: List<PropertyDto>? = null,
    @SerializedName("uid") val uid: String?,
    @SerializedName("pid") val pid: String?,
    @SerializedName("is_pin") val isPin: Int?,
    @SerializedName("social_type") var socialType: String?,
    @SerializedName("after") val after: String?,
    @SerializedName("last_phone") val lastPhone: String?
)
