package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

/** A tag of a channel. */
class TagChannelDTO {
    var id: Int = 0
    var tagName: String = ""
}
