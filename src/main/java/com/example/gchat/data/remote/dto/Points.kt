/*
 * Holds a type string plus nested lists of doubles; both properties are mutable and default to
 * null and empty.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Points(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("coordinates")
    var coordinates: ArrayList<ArrayList<Double>> = arrayListOf()
)
