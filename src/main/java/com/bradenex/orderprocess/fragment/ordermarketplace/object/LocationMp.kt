/*
 * Package location data read by Gson from snake_case keys: an order string, a distance percentage,
 * a map string and two WayPointData lists. Missing keys keep the defaults null or 0.0.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.bradenex.orderprocess.remote.location.WayPointData
import com.google.gson.annotations.SerializedName

class LocationMp(
    @SerializedName("package_order") var packageOrder: String? = null,
    @SerializedName("estimate_distance_percent") var estimateDistancePercent: Double = 0.0,
    @SerializedName("ghtk_map") var ghtkMap: String? = null,
    @SerializedName("way_points") val wayPoints: List<WayPointData>? = null,
    @SerializedName("points") val points: List<WayPointData>? = null
) {

    fun convertToPackageLocation() {

    }
}
