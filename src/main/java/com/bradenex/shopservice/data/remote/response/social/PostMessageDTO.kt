/*
 * Carries a post's content, page and link details as parsed from JSON. Every parameter has a
 * default, so Gson gets a no-arg constructor and leaves a missing key as an empty string, or false
 * for is_1001_post, while an explicit JSON null still stores null.
 */
package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

class PostMessageDTO(
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("post_id")
    var postId: String? = "",
    @SerializedName("post_image")
    var postImage: String? = "",
    @SerializedName("post_type")
    var postType: String? = "",
    @SerializedName("page_avatar")
    var pageAvatar: String? = "",
    @SerializedName("page_name")
    var pageName: String? = "",
    @SerializedName("post_link")
    var postLink: String? = "",
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("is_1001_post")
    var is1001Post: Boolean? = false,
)
