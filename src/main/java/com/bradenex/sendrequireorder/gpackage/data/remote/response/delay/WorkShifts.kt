/*
 * Gson model of one shift entry: a date string, an integer shift number and display text, all
 * nullable.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.delay

import com.google.gson.annotations.SerializedName

data class WorkShifts(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("work_shift")
    val workShift: Int? = null,
    @SerializedName("text")
    val text: String? = null,

)
