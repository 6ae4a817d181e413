/*
 * Gson model of one comment with its id, text, snippet, send time and attachments; getCommentText
 * turns it into display text, preferring content over a label for the first attachment's type.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.response

import com.google.gson.annotations.SerializedName

data class CommentDTO(
    @SerializedName("mid") var mid: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("snippet") var snippet: String? = null,
    @SerializedName("sent_at") var sendAt: String? = null,
    @SerializedName("attachments") var attachments: ArrayList<AttachmentDTO> = arrayListOf(),
) {
    /**
     * Example: empty content with a first attachment of type video yields the video label, while
     * an unknown type yields an empty string.
     */
    fun getCommentText(): String {
        var text = ""
        try {
            text = if (content.isNullOrEmpty()) {
                if (attachments[0].type == "image") {
                    "Đã gửi 1 ảnh"
                } else if (attachments[0].type == "video") {
                    "Đã gửi 1 video"
                } else if (attachments[0].type == "sticker") {
                    "Đã gửi 1 sticker"
                } else {
                    ""
                }
            } else {
                // The !! cannot throw here, because isNullOrEmpty has already ruled out null.
                content!!
            }
        } catch (e: Exception) {
            // no attachments: keep the empty text
        }
        return text
    }

}
