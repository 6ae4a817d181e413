/*
 * Gson model of one message attachment with its type, links, title, duration, thumbnail, name and
 * extension; CommentDTO.getCommentText reads only its type.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.response

import com.google.gson.annotations.SerializedName

data class AttachmentDTO(
    @SerializedName("type") var type: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("duration") var duration: Long? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("payload") var payload: PayloadDTO? = PayloadDTO(),
    @SerializedName("cdn_url") var cdnUrl: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("ext") var ext: String? = null,
)
