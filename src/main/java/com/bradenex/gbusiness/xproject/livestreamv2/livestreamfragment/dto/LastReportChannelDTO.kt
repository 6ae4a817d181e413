package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

/** The last report on a customer of a channel. */
class LastReportChannelDTO {
    var id: Int = 0
    var title: String = ""
    var type: String = ""
}
