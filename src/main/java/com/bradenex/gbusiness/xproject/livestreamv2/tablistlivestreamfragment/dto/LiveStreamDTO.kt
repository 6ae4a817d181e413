package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto

/**
 * A post in the livestream list: a livestream (live while its status is living), an image, video
 * or text post of a page, with its counts.
 */
open class LiveStreamDTO {
    enum class PostType(val value: String) {
        Live("live"),
        Image("image"),
        Video("video"),
        Text("text")
    }

    enum class STATUS(val value: String) {
        LIVING("living"),
        ENDED("ended")
    }

    var id: Int? = null
    var postId: String? = ""
    var status: String? = ""
    var type: String? = ""
    var page: PageInfoInLiveStream? = null
    var thumbnail: String? = ""
    var title: String? = ""
    var postCreatedTime: String? = ""
    var summary: SummaryDTO? = null
    var isSelected: Boolean = false
}
