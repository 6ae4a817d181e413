package com.example.gchat.internalchat.channeldetailv2.adapter.bookmarkv2

/** The number of bookmarks of a channel, shared by the adapter and its tiles for the "+N" label. */
class CountMoreBookmark {
    var count: Int = 0
}
