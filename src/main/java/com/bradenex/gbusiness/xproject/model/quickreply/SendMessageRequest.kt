/*
 * Request body that sends a quick reply, by its id, to every listed Recipient, with the flag
 * written as reply_comment.
 */
package com.bradenex.gbusiness.xproject.model.quickreply

import com.google.gson.annotations.SerializedName

data class SendMessageRequest(
    @SerializedName("quick_reply_id") val quickReplyId: Int,
    @SerializedName("reply_comment") val replyComment: Boolean,
    @SerializedName("recipients") val recipients: List<Recipient>
)
