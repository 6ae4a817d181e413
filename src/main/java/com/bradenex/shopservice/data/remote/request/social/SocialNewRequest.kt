/*
 * Holds a social request body that Gson writes under the JSON keys given by each @SerializedName.
 * Callers use the empty constructor and set fields, or one of two constructors that fill the ids
 * plus an action or a link and text. The non-null String fields start as empty strings and are
 * always written, while the nullable ones stay null unless set, and Gson leaves null fields out by
 * default.
 */
package com.bradenex.shopservice.data.remote.request.social

import com.bradenex.shopservice.data.remote.response.social.LinkOrderDTO
import com.bradenex.shopservice.data.remote.response.social.PostMessageDTO
import com.google.gson.annotations.SerializedName

class SocialNewRequest {
    @SerializedName("uid")
    var uid = ""

    @SerializedName("pid")
    var pid = ""

    @SerializedName("mid")
    var mid = ""

    @SerializedName("post_id")
    var postId = ""

    @SerializedName("action")
    var action = ""

    @SerializedName("type")
    var type = ""

    @SerializedName("msid")
    var msId = ""

    @SerializedName("group_ids")
    var groupIds: ArrayList<String> = ArrayList()

    @SerializedName("products")
    var list: List<ProductNewRequest>? = null

    @SerializedName("comment_id")
    var commentId: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("gold")
    var goldRequest: GoldRequest? = null

    @SerializedName("link_order")
    var linkOrderDTO: LinkOrderDTO? = null

    @SerializedName("posts")
    var listPost: List<PostMessageDTO>? = null

    @SerializedName("event")
    var eventRequest: EventRequest? = null

    @SerializedName("message_tag_type")
    var messageTagType: String? = null

    @SerializedName("urls")
    var urls: List<String>? = null

    constructor() {}
    /**
     * Sets only these four values, so mid, postId, type and msId still go out as empty strings.
     */
    constructor(uid: String, pid: String, action: String, comment_id: String) {
        this.uid = uid
        this.pid = pid
        this.action = action
        commentId = comment_id
    }

    constructor(uid: String, pid: String, comment_id: String, url: String, text: String) {
        this.uid = uid
        this.pid = pid
        commentId = comment_id
        this.url = url
        this.text = text
    }
}
