/*
 * Holds a notification payload that Gson fills from the JSON key named in each @SerializedName;
 * postIDO and postID are var, so they can be reassigned after parsing, while the other fields stay
 * read-only.
 */
package com.example.gchat.notification

import com.google.gson.annotations.SerializedName

data class NotifyPayloadDTO(
    @SerializedName("msg_type")
    val msgType: String?="",
    @SerializedName("source")
    //** source: wish, news
    val source: String?="",
    @SerializedName("post_ido")
    var postIDO: String? = "",

    @SerializedName("post_id")
    var postID: String? = "",
    @SerializedName("post_type")
    val postType: String?="",
    @SerializedName("type")
    val type: Int?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("pid")
    val pid: String?,
    @SerializedName("mid")
    val mid: String?
)
