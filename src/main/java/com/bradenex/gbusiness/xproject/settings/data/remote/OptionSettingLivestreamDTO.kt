/*
 * Gson model pairing an interaction type with its list of message settings; it appears nested
 * inside each interaction auto rule.
 */
package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

class OptionSettingLivestreamDTO(
    @SerializedName("interaction_type")
    var interactionType: String? = "",
    @SerializedName("messages")
    var messages: ArrayList<MessagesSettingDTO>? = ArrayList()
)
