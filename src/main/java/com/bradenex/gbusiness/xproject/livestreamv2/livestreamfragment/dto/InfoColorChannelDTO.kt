/*
 * Groups nullable Boolean flags that Gson reads from a channel's color object, covering report
 * states and several color markers. Each defaults to false and is set on its own, so more than one
 * can be true at once.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

class InfoColorChannelDTO {

    @SerializedName("is_bad_report")
    var isBadReport: Boolean? = false

    @SerializedName("is_good_report")
    var isGoodReport: Boolean? = false

    @SerializedName("bad_report_public")
    var badReportPublic: Boolean? = false

    @SerializedName("is_red")
    var isRed: Boolean? = false

    @SerializedName("is_purple")
    var isPurple: Boolean? = false

    @SerializedName("is_blue")
    var isBlue: Boolean? = false

    @SerializedName("is_yellow")
    var isYellow: Boolean? = false

    @SerializedName("is_super_red")
    var isSuperRed: Boolean? = false
}
