/*
 * Gson-mapped set of nullable flags plus a success rate, each read from a JSON key spelled like
 * the property. An absent key leaves the property null, so each flag has three states: true, false
 * or unknown. successRate is kept as text, not as a number.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class with var properties, equality and hash code cover all ten fields. Changing one
 * after the object is used as a map key or set member breaks lookup.
 */
data class Color(

    @field:SerializedName("isRed")
    var isRed: Boolean? = null,

    @field:SerializedName("isSuperred")
    var isSuperred: Boolean? = null,

    @field:SerializedName("successRate")
    var successRate: String? = null,

    @field:SerializedName("isPurple")
    var isPurple: Boolean? = null,

    @field:SerializedName("isYellow")
    var isYellow: Boolean? = null,

    @field:SerializedName("isBadReport")
    var isBadReport: Boolean? = null,

    @field:SerializedName("isBlue")
    var isBlue: Boolean? = null,

    @field:SerializedName("isGoodReport")
    var isGoodReport: Boolean? = null,

    @field:SerializedName("badReportPublic")
    var badReportPublic: Boolean? = null,

    @field:SerializedName("isVerify")
    var isVerify: Boolean? = null
)
