/*
 * Holds eight nullable Boolean flags parsed by Gson; a missing key leaves null rather than false,
 * so callers must handle three states.
 */
package com.bradenex.shopservice.data.remote.response.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ColorData{

    @SerializedName("badReportPublic")
    @Expose
    var badReportPublic: Boolean? = null

    @SerializedName("isBadReport")
    @Expose
    var isBadReport: Boolean? = null

    @SerializedName("isBlue")
    @Expose
    var isBlue: Boolean? = null

    @SerializedName("isGoodReport")
    @Expose
    var isGoodReport: Boolean? = null

    @SerializedName("isPurple")
    @Expose
    var isPurple: Boolean? = null

    @SerializedName("isRed")
    @Expose
    var isRed: Boolean? = null

    @SerializedName("isSuperred")
    @Expose
    var isSuperred: Boolean? = null

    @SerializedName("isYellow")
    @Expose
    var isYellow: Boolean? = null

}
