/*
 * A page's avatar, name, pid and social type, each an empty string until set through the fields or
 * all at once by the four-argument constructor.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto

/** The page that posted a livestream. */
class PageInfoInLiveStream() {
    var avatar: String? = ""
    var name: String? = ""
    var pid: String? = ""
    var socialType: String? = ""

    constructor(avatar: String?, name: String?, pid: String?, socialType: String?) : this() {
        this.avatar = avatar
        this.name = name
        this.pid = pid
        this.socialType = socialType
    }
}
