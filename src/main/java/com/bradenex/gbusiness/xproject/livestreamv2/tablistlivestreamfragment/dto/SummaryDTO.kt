/*
 * Carries aggregate live stream counts for channels, reactions, views and comments, which Gson
 * maps from snake_case JSON keys.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto

import com.google.gson.annotations.SerializedName

class SummaryDTO() {
    @SerializedName("total_channel")
    var totalChannel: Int? = 0

    @SerializedName("total_reaction")
    var totalReaction: Int? = 0

    @SerializedName("total_view")
    var totalView: Int? = 0

    @SerializedName("total_comment")
    var totalComment: Int? = 0


    /**
     * Each count stays nullable, so a caller that passes null leaves that field null rather than
     * 0.
     */
    constructor(
        totalChannel: Int?,
        totalReaction: Int?,
        totalView: Int?,
        totalComment: Int?
    ) : this() {
        this.totalChannel = totalChannel
        this.totalReaction = totalReaction
        this.totalView = totalView
        this.totalComment = totalComment
    }
}
