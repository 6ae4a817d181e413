/*
 * Holds nullable totals for channels, reactions, views and comments, which Gson fills from
 * snake_case JSON keys.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail

import com.google.gson.annotations.SerializedName

data class Summary (
    @SerializedName("total_channel")
    var totalChannel:Int?,
    @SerializedName("total_reaction")
    var totalReaction:Int?,
    @SerializedName("total_view")
    var totalView:Int?,
    @SerializedName("total_comment")
    var totalComment:Int?
) {
}
