package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

/** A tag on a livestream customer. */
class TagChannelLSDTO {
    var id: Int = 0
    var tagName: String = ""
}
