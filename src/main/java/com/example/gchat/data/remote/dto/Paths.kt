package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * One route of a routing answer (GhResponses.paths): the route's points and the requested points
 * snapped onto the road.
 */
data class Paths(
    @SerializedName("points")
    var points: Points? = Points(),
    @SerializedName("snapped_waypoints")
    var snappedWaypoints: SnappedWaypoints? = SnappedWaypoints()
)
