/*
 * Gson-mapped stamp record with a package order, a stamp image and a scale id, all nullable
 * strings that default to null.
 */
package com.bradenex.sendrequireorder.pillar.data

import com.google.gson.annotations.SerializedName

data class StampModel(
    @SerializedName("pkg_order") var pkgOrder: String? = null,
    @SerializedName("stamp_image") var stampImage: String? = null,
    @SerializedName("scale_id") var scaleId: String? = null
)
