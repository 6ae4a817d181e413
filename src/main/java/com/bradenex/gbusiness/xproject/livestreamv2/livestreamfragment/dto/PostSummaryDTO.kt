/*
 * Carries the totals for one post, keyed by post_id and mapped by Gson. The counters start at zero
 * but stay nullable, so an explicit JSON null replaces that default.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

class PostSummaryDTO {
    @SerializedName("post_id")
    var postId: String? = ""

    @SerializedName("total_channel")
    var totalChannel: Int? = 0

    @SerializedName("total_reaction")
    var totalReaction: Int? = 0

    @SerializedName("total_view")
    var totalView: Int? = 0

    @SerializedName("total_comment")
    var totalComment: Int? = 0
}
