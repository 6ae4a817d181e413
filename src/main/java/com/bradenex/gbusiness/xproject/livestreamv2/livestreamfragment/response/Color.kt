/*
 * Gson model of nullable boolean flags, each read from the JSON key of the same name, so callers
 * must handle null as well as true and false.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response

import com.google.gson.annotations.SerializedName

data class Color(
    @SerializedName("isRed")
    var isRed: Boolean?,

    @SerializedName("isSuperred")
    var isSuperred: Boolean?,

    @SerializedName("isPurple")
    var isPurple: Boolean?,

    @SerializedName("isBadReport")
    var isBadReport: Boolean?,

    @SerializedName("isBlue")
    var isBlue: Boolean?,

    @SerializedName("isGoodReport")
    var isGoodReport: Boolean?,

    @SerializedName("isYellow")
    var isYellow: Boolean?,

    @SerializedName("badReportPublic")
    var badReportPublic: Boolean?
)
