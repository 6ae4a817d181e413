/*
 * Gson-mapped customer record. It nests one AddressLiveStreamDTO and a list of
 * CommentsLiveStreamDTO, and each comment nests ProductLiveStreamDTO entries. All fields are
 * nullable, so missing keys become null.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.remote

import com.google.gson.annotations.SerializedName

class CustomerLiveStreamDTO(
    @SerializedName("name")
    var name: String?,
    @SerializedName("channel")
    var channel: String?,
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("address")
    var address: AddressLiveStreamDTO?,
    @SerializedName("post_id")
    var postId: String?,
    @SerializedName("last_time_comment")
    var lastTimeComment: String?,
    @SerializedName("has_phone")
    var hasPhone: Boolean?,
    @SerializedName("has_address")
    var hasAddress: Boolean?,
    @SerializedName("shop_post_channel_id")
    var shopPostChannelId: String?,
    @SerializedName("comments")
    var comments: List<CommentsLiveStreamDTO>?,
    @SerializedName("count_printed")
    var countPrinted: Int?,
    @SerializedName("package_info")
    var mPackage: String?
)
