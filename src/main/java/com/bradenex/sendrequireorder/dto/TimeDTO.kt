/*
 * Holds a slot's display text, start and id from JSON; text and start stay mutable after parsing.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class TimeDTO(
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("start")
        var start: String? = null,
        @SerializedName("slot_id")
        val slotId:Int? = null
)
