/*
 * Gson-mapped shape with a type and nested coordinate lists, one inner list per point.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class Points(
    @SerializedName("type") var type: String? = null,
    @SerializedName("coordinates") var coordinates: ArrayList<ArrayList<Double>> = ArrayList()
)
