package com.bradenex.shopservice.data.model.campaign.message_templates

import com.google.gson.annotations.SerializedName

/** A placeholder a campaign message can hold (the customer's name, the shop's name ...). */
class MessageTemplateModel {
    @SerializedName("key")
    var key: String? = null
    @SerializedName("name")
    var name: String? = null
    var isSelected: Boolean = false
}
