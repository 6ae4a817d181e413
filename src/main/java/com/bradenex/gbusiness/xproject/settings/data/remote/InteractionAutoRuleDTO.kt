/*
 * Gson model for one entry of interaction_auto_rules_v2: a status, an expand flag, comment types,
 * a message and interaction options, each nullable so that absent keys are read as null.
 */
package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

class InteractionAutoRuleDTO(
    @SerializedName("status")
    var status: String?,
    @SerializedName("expand")
    var expand: Boolean?,
    @SerializedName("comment_types")
    var commentTypes: List<String>?,
    @SerializedName("interactions")
    var interactionTypes: List<OptionSettingLivestreamDTO>?,
    @SerializedName("message")
    var message: String?,
)
