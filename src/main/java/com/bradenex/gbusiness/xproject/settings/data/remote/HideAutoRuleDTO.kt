/*
 * Gson model holding the comment types listed under hide_auto_rule in the settings data.
 */
package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

class HideAutoRuleDTO(
    @SerializedName("comment_types")
    var commentTypes: List<String>?,
)
