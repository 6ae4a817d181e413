/*
 * Carries the subcribe_report JSON flag, which defaults to false.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

data class SubcribeReport(
    @SerializedName("subcribe_report")
    var subcribeReport: Boolean = false
)
