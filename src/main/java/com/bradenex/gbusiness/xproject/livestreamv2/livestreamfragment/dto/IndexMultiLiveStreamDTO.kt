package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

/** The counts of several livestream posts, one PostSummaryDTO a post. */
class IndexMultiLiveStreamDTO {
    var code: Int? = null
    var data: ArrayList<PostSummaryDTO>? = null
    var message: String? = null
    var success: Boolean? = null
}
