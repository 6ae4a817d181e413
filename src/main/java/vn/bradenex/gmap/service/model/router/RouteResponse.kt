/*
 * Gson envelope whose "data" key holds the RouteData payload.
 */
package vn.bradenex.gmap.service.model.router

import com.google.gson.annotations.SerializedName

data class RouteResponse(
    @SerializedName("data")
    val routeData: RouteData,
)
