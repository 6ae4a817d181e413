/*
 * Gson-mapped auto-rule for hiding comments, holding only the three nullable Autorule matching
 * fields.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingobjectinterface.Autorule
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys chars_condition, condition_filter and conditions are shared with CommentAutoRule
 * and PrintAutoRule.
 */
data class HideCommentAutoRule(
    @SerializedName("chars_condition")
    override var charsCondition: List<String>?,
    @SerializedName("condition_filter")
    override var conditionFilter: String?,
    @SerializedName("conditions")
    override var conditions: List<String>?,
)  : Autorule
