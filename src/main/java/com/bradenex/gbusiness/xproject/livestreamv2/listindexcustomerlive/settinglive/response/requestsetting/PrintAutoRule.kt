/*
 * Holds one print rule read by Gson from JSON.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingobjectinterface.Autorule
import com.google.gson.annotations.SerializedName

/**
 * It has the same nullable Autorule fields and keys as HideCommentAutoRule, so only the list that
 * holds it tells the two apart.
 */
data class PrintAutoRule(
    @SerializedName("chars_condition")
    override val charsCondition : List<String>?,
    @SerializedName("condition_filter")
    override val conditionFilter : String?,
    @SerializedName("conditions")
    override val conditions : List<String>?,
): Autorule
