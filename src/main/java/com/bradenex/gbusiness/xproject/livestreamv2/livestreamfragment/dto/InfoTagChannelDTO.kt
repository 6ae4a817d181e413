/*
 * Holds the tags of one channel, keyed by uid and pid, along with its favorite flag.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

class InfoTagChannelDTO {

    @SerializedName("uid")
    var uid: String = ""

    @SerializedName("pid")
    var pid: String = ""

    @SerializedName("is_favorite")
    var isFavorite: Int = 0

    @SerializedName("tags")
    var tagChannelData: List<TagChannelDTO>? = null

    /**
     * This field has no SerializedName, so Gson matches it by its own name under the default
     * naming policy.
     */
    var lastReports: List<LastReportChannelDTO>? = null
}
