/*
 * Gson model for a color report that nests a Colors object beside report and history string lists
 * and two integer counts.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.color

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-arg constructor and absent keys keep these
 * defaults.
 */
data class ColorResponse(
    @SerializedName("colors")
    var colors: Colors? = Colors(),
    @SerializedName("shipper_reports")
    var shipperReports: ArrayList<String> = arrayListOf(),
    @SerializedName("percent_return")
    var percentReturn: Int? = null,
    @SerializedName("total_histories")
    var totalHistories: Int? = null,
    @SerializedName("histories")
    var histories: ArrayList<String> = arrayListOf()
)
