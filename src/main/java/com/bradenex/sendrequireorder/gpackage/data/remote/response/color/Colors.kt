/*
 * Gson model, nested in ColorResponse, with nullable status flags plus a success rate kept as a
 * String. A null flag means the key was absent.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.color

import com.google.gson.annotations.SerializedName

data class Colors(
    @SerializedName("isRed")
    var isRed: Boolean? = null,
    @SerializedName("isSuperred")
    var isSuperred: Boolean? = null,
    @SerializedName("successRate", alternate = ["success_rate_full"])
    var successRate: String? = null,
    @SerializedName("isPurple")
    var isPurple: Boolean? = null,
    @SerializedName("isYellow")
    var isYellow: Boolean? = null,
    @SerializedName("isBadReport")
    var isBadReport: Boolean? = null,
    @SerializedName("isBlue")
    var isBlue: Boolean? = null,
    @SerializedName("isGoodReport")
    var isGoodReport: Boolean? = null,
    @SerializedName("badReportPublic")
    var badReportPublic: Boolean? = null,
    @SerializedName("isVerify")
    var isVerify: Boolean? = null
)
