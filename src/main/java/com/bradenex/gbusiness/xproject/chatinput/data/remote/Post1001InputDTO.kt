/*
 * Gson target for a post payload carrying its page, tags, attachments and counters. The class has
 * a no-argument constructor, and every property is a nullable var that starts as null, so any key
 * missing from the JSON simply stays null. Flags and counts are read as Int, score as Long, and
 * created as an unparsed String.
 */
package com.bradenex.gbusiness.xproject.chatinput.data.remote

import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.shopservice.data.remote.response.social.AttachmentDTO
import com.google.gson.annotations.SerializedName
import gchat.ghtk.gservice.data.remote.TagDTO

class Post1001InputDTO {
    @SerializedName("msg")
    var msg: String? = null

    /**
     * Filled from either the "status" key or the "live_status" key.
     */
    @SerializedName(alternate = ["live_status"], value = "status")
    var status: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("post_id")
    var postId: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("score")
    var score: Long? = null

    @SerializedName("page")
    var page: PageDTO? = null

    @SerializedName("created")
    var created: String? = null

    @SerializedName("tags")
    var tagList: List<TagDTO>? = null

    /**
     * Typed Int rather than Boolean; is_pin and has_like are typed the same way.
     */
    @SerializedName("is_favorite")
    var isFavorite: Int? = null

    @SerializedName("is_pin")
    var isPin: Int? = null

    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("anonymous")
    var anonymous: String? = null

    @SerializedName("has_like")
    var hasLike: Int? = null

    @SerializedName("total_like")
    var totalLike: Int? = null

    @SerializedName("total_comment")
    var totalComment: Int? = null

    @SerializedName("attachments")
    var attachments: List<AttachmentDTO>? = null
}
