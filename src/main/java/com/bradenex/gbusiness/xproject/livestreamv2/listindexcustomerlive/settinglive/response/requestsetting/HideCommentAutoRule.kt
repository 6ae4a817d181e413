/*
 * Holds one hide-comment rule read by Gson from JSON.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingobjectinterface.Autorule
import com.google.gson.annotations.SerializedName

/**
 * Carries only the three Autorule fields, all nullable and read-only, with no action data of its
 * own.
 */
data class HideCommentAutoRule(
    @SerializedName("chars_condition")
    override val charsCondition : List<String>?,
    @SerializedName("condition_filter")
    override val conditionFilter : String?,
    @SerializedName("conditions")
    override val conditions : List<String>?,
): Autorule
