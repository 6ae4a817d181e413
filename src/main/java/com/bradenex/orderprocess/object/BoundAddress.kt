/*
 * Pairs an id with boundary, which is a JSON array nested three levels deep holding nullable
 * Doubles.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

data class BoundAddress (
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("boundary")
    val boundary:  List<List<List<Double?>?>?>? = null
)
