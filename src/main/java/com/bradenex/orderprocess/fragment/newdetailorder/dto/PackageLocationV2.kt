/*
 * Holds a package's map location data, parsed by Gson.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a missing key leaves points empty and codLocation a new
 * CodLocation.
 */
data class PackageLocationV2(
    @SerializedName("ghtk_map") var ghtkMap: String? = null,
    @SerializedName("package_order") var packageOrder: Int? = null,
    @SerializedName("points") var points: ArrayList<MapPoint> = arrayListOf(),
    @SerializedName("cod_location") var codLocation: CodLocation? = CodLocation(),
)
