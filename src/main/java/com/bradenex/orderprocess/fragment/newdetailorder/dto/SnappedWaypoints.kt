/*
 * Holds a Gson-mapped type string and nested lists of doubles under "coordinates", defaulting to
 * an empty outer list.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class SnappedWaypoints(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("coordinates")
    var coordinates: ArrayList<ArrayList<Double>> = arrayListOf()
)
