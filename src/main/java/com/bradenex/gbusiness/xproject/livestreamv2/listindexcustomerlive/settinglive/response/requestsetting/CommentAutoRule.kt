/*
 * Holds one comment auto-rule read by Gson from JSON: the three Autorule matching fields plus
 * reply text, inbox text and an is_inbox flag.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingobjectinterface.Autorule
import com.google.gson.annotations.SerializedName

/**
 * Only the reply, inbox and flag fields are var, and isInbox alone is non-nullable.
 */
data class CommentAutoRule (
    @SerializedName("chars_condition")
    override val charsCondition : List<String>?,
    @SerializedName("condition_filter")
    override val conditionFilter : String?,
    @SerializedName("conditions")
    override val conditions : List<String>?,
    @SerializedName("reply_message")
    var replyMessage: String?,
    @SerializedName("inbox_message")
    var inboxMessage: String?,
    @SerializedName("is_inbox")
    var isInbox: Boolean,
): Autorule
