/*
 * One reply target: a channel and a comment id, both non-null strings.
 */
package com.bradenex.gbusiness.xproject.model.quickreply

import com.google.gson.annotations.SerializedName

data class Recipient(
    @SerializedName("channel") val channel: String,
    @SerializedName("comment_id") val commentId: String
)
