/*
 * Holds one comment as Gson parses it from JSON, with each field bound to a snake_case key through
 * @SerializedName. The class has a no-arg constructor, so Gson runs the field initializers first
 * and any key missing from the JSON keeps its default here (false, 0, true or null). Gson writes
 * the backing fields directly, so properties with a private setter are still filled from JSON
 * while Kotlin callers can only read them. Replies nest as further instances of the same class.
 */
package com.bradenex.shopservice.data.remote.response.social

import com.bradenex.shopservice.data.remote.response.social.channel.UserDTO
import com.bradenex.shopservice.data.remote.response.social.event.EventDTO
import com.google.gson.annotations.SerializedName

class GCommentNewDTO(){

    /**
     * Private with no accessor, so the parsed value cannot be read from outside this class.
     */
    @SerializedName("channel")
    private var channel: String? = null

    @SerializedName("content")
    var content: String? = null
        private set

    @SerializedName("event")
    var eventDTO: EventDTO? = null

    @SerializedName("group_ids")
    var groupIds: ArrayList<String>? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    /**
     * Bound to a different key than is_deleted below; the two are parsed separately and neither is
     * derived from the other.
     */
    @SerializedName("is_delete")
    var isDelete: Boolean = false
        private set

    @SerializedName("is_deleted")
    var isDeleted: Boolean = false
        private set

    /**
     * Held as an Int although the name reads as a flag, so the JSON value must be numeric.
     */
    @SerializedName("is_echo")
    var isEcho: Int = 0

    @SerializedName("has_deal")
    var isHasDeal: Boolean = false

    @SerializedName("is_hide")
    var isHide: Boolean = false
        private set

    @SerializedName("is_inboxed")
    var isInboxed: Boolean = false

    @SerializedName("is_like")
    var isLike: Boolean = false
        private set

    @SerializedName("is_pin")
    var isPin: Int = 0
        private set

    @SerializedName("last_comment_reply")
    var lastCommentReply: String? = null

    @SerializedName("last_id")
    var lastId: String? = null
        private set

    @SerializedName("attachments")
    var listAttachments: List<AttachmentDTO>? = null
        private set

    @SerializedName("mid")
    var mid: String? = null
        private set


    @SerializedName("orders_occurrence_info")
    var ordersOccurrenceInfo: List<ObjectDetectDTO>? = null

    @SerializedName("parent_id")
    var parentId: String? = null
        private set

    @SerializedName("phones_occurrence_info")
    var phonesOccurrenceInfo: List<ObjectDetectDTO>? = null

    @SerializedName("post_id")
    var postId: String? = null
        private set

    @SerializedName("reply_comment")
    var replyComment: ReplyCommentNewDTO? = null


    @SerializedName("send_error_info")
    var sendErrorInfo: SendErrorInfoDTO? = null

    @SerializedName("send_request")
    var sendRequestDTO: SendRequestDTO? = null


    @SerializedName("send_status")
    var sendStatus: String? = null

    @SerializedName("sender")
    var sender: UserDTO? = null

    @SerializedName("sent_at")
    var sentAt: String? = null
        private set

    @SerializedName("snippet")
    var snippet: String? = null
        private set

    @SerializedName("social_type")
    var socialType: String? = null
        private set

    @SerializedName("thread_id")
    var threadId: String? = null
        private set

    @SerializedName("total_reply")
    var totalReply: Int? = null

    @SerializedName("type")
    var type: Int = 0
        private set

    @SerializedName("uid")
    var uid: String? = null

    /**
     * Same type as sendRequestDTO but filled from the key request instead of send_request.
     */
    @SerializedName("request")
    var requestDTO: SendRequestDTO?=null

    /**
     * A payload that omits moshop_message leaves this true; only an explicit false in the JSON
     * clears it.
     */
    @SerializedName("moshop_message")
    var moShopMessage: Boolean = true

    /**
     * Uses the enclosing type, so Gson parses nested replies recursively.
     */
    @SerializedName("second_level_comments")
    var secondLevelComments: List<GCommentNewDTO>? = null

    @SerializedName("save_id")
    var saveId: String? = null

}
