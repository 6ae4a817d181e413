package com.bradenex.shopservice.data.model.campaign.message_templates

import com.google.gson.annotations.SerializedName

/**
 * A sample message for a scenario action: picking it fills the action's text with message and
 * keeps id (a number) as the action's sample_id.
 */
class MessageTemplateModel {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("key")
    var key: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("message")
    var message: String? = null
    var isSelected: Boolean = false
}
