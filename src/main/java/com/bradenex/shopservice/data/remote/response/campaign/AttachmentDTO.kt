/*
 * File attachment read by Gson: media metadata plus optional links to its message, channel and
 * author, all nullable.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

data class AttachmentDTO(
    @SerializedName("duration") var duration: Double? = null,
    @SerializedName("ext") var ext: String? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("id") var id: String? = "",
    @SerializedName(value = "mine", alternate = ["mime"]) var mine: String? = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("size") var size: Int? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("width") var width: Int? = null,
    @SerializedName("message") var message: TextMessageDTO? = null,
    @SerializedName("channel") var conversation: ChannelDTO? = null,
    @SerializedName("author") var user: UserDTO? = null,
    @SerializedName("message_id") var messageId: String? = null,
    @SerializedName("channel_id") var channelId: String? = null,
    @SerializedName("file_id") var fileId: String? = null
)
