/*
 * Holds an estimate read from JSON; the private setters let only Gson's reflective field writes
 * fill the values.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class EstimateDTO {
    @SerializedName("date")
    var date: String? = null
        private set

    @SerializedName("time")
    var time: String? = null
        private set

    @SerializedName("time_slot")
    var timeSlot = 0
        private set

    @SerializedName("work_shift")
    var workShift = 0
        private set

    @SerializedName("desc")
    var desc: String? = null
        private set

    @SerializedName("pkg_order")
    var pkgOrder: String? = null
        private set
}
