/*
 * Gson reads a type string and a coordinates array of number arrays into this holder.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Defaults let Gson build an instance with coordinates empty rather than null when that key is
 * absent.
 */
data class SnappedWaypoints(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("coordinates")
    var coordinates: ArrayList<ArrayList<Double>> = arrayListOf()
)
