/*
 * Gson-mapped route payload: a Mapbox DirectionsResponse read from the
 * gmap_direction_trace_response key, plus a numeric id.
 */
package vn.bradenex.gmap.service.model.router

import com.google.gson.annotations.SerializedName
import com.mapbox.api.directions.v5.models.DirectionsResponse

data class RouteData(
    @SerializedName("gmap_direction_trace_response")
    val directionsResponse: DirectionsResponse,
    @SerializedName("id")
    val id: Int,
)
