/*
 * Gson-mapped print auto-rule whose fields match HideCommentAutoRule's.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingobjectinterface.Autorule
import com.google.gson.annotations.SerializedName

/**
 * As a separate data class, its generated equals never treats it as equal to a
 * HideCommentAutoRule, even when every field matches.
 */
data class PrintAutoRule(
    @SerializedName("chars_condition")
    override var charsCondition: List<String>?,
    @SerializedName("condition_filter")
    override var conditionFilter: String?,
    @SerializedName("conditions")
    override var conditions: List<String>?
)  : Autorule
