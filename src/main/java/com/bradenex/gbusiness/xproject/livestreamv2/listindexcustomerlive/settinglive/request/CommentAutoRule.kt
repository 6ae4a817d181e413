/*
 * Gson-mapped comment auto-rule: the three Autorule fields decide which comments match, and the
 * other fields carry the reply text, the inbox text and an inbox flag.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingobjectinterface.Autorule
import com.google.gson.annotations.SerializedName

/**
 * isInbox is the only non-nullable field, so Kotlin code must always pass it.
 */
data class CommentAutoRule(
    @SerializedName("chars_condition")
    override var charsCondition: List<String>?,
    @SerializedName("condition_filter")
    override var conditionFilter: String?,
    @SerializedName("conditions")
    override var conditions: List<String>?,
    @SerializedName("reply_message")
    var replyMessage: String?,
    @SerializedName("inbox_message")
    var inboxMessage: String?,
    @SerializedName("is_inbox")
    var isInbox: Boolean,
) : Autorule
