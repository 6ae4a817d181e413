/*
 * Pairs a channel with its TagChannelDTO list, mapped from the JSON keys "tags" and "channel".
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

class SpecialTagDTO {
    @SerializedName("tags")
    var tagChannelData: List<TagChannelDTO>? = null

    @SerializedName("channel")
    var channel: String? = ""
}
