/*
 * Holds the pick work shift number and delay-pick date string, serialized by Gson under snake_case
 * keys.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.shift

import com.google.gson.annotations.SerializedName

data class DateToPickInfo(
    @SerializedName("pick_work_shift")
    var pickWorkShift: Int? = null,
    @SerializedName("date_to_delay_pick")
    var dateToDelayPick: String? = null
)
