/*
 * Gson model mapping JSON "tags" to a list of TagChannelDTO and "channel" to a string.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelDTO
import com.google.gson.annotations.SerializedName

class SpecialResponse {
    @SerializedName("tags")
    var tagChannelData: List<TagChannelDTO>? = null

    /**
     * Starts as an empty string while tagChannelData starts null.
     */
    @SerializedName("channel")
    var channel: String? = ""
}
