/*
 * Gson shape of a post's images: a name, a list of ImageDTO attachments, the post ID and a
 * creation string.
 */
package com.bradenex.gbusiness.xproject.chatinput.data.remote

import com.google.gson.annotations.SerializedName

class PostInputImageDTO(
    @SerializedName("name") val name: String?,
    @SerializedName("attachments") val attachments: List<ImageDTO>?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("post_id") val postId: String?
)
