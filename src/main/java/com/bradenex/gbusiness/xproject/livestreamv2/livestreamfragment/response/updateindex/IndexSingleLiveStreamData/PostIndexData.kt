/*
 * Gson maps the response's four totals onto these fields by their snake_case JSON keys, and each
 * field is nullable so a missing key can stay null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.updateindex.IndexSingleLiveStreamData

import com.google.gson.annotations.SerializedName

data class PostIndexData(
    @SerializedName("total_channel") var totalChannel: Int?,
    @SerializedName("total_reaction") var totalReaction: Int?,
    @SerializedName("total_view") var totalView: Int?,
    @SerializedName("total_comment") var totalComment: Int? = 0,
)
