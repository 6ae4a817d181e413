package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.bradenex.ui.iobject.ITag

/** A tag on a livestream customer. The livestream's tags carry no type: each shows as an other tag. */
class TagChannelLSDTO : ITag {
    var id: Int = 0
    override var tagName: String = ""
    override val type: String?
        get() = null
}
