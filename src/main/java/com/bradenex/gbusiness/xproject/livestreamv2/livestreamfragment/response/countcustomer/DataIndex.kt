/*
 * Gson-mapped pair of metric snapshots: the "change" key fills indexData and "current" fills
 * current, either possibly null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.countcustomer

import com.google.gson.annotations.SerializedName

data class DataIndex (
    @SerializedName("change")
    var indexData: IndexData?,
    @SerializedName("current")
    var current: IndexData?
)
