package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

/** The counts of one livestream post as the server answered them. */
class IndexSingleLiveStreamDTO {
    var code: Int? = null
    var data: PostSummaryDTO? = null
    var message: String? = null
    var success: Boolean? = null
}
