/*
 * Describes one channel as Gson reads it: its identifier, favorite flag, unread count, last phone,
 * and nested color flags, recent reports and tags.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

class InfoChannelDTO {

    @SerializedName("channel")
    var channel: String = ""

    @SerializedName("is_favorite")
    var isFavorite: Int = 0

    @SerializedName("unread")
    var unread: Int = 0

    /**
     * Nested object under the key color. It stays null when the response omits it.
     */
    @SerializedName("color")
    var infoColorChannelData: InfoColorChannelDTO? = null

    @SerializedName("last_phone")
    var lastPhone: String = ""

    @SerializedName("last_reports")
    var lastReports: List<LastReportChannelDTO>? = null

    @SerializedName("tags")
    var tagChannelData: List<TagChannelDTO>? = null
}
