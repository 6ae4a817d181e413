package com.bradenex.ghtk1001.data.model

/** The tip row on top of the news feed: the pinned category's title and id. */
class GhtkNewShareTip(
    var title: String? = null,
    var id: Long? = null
)
