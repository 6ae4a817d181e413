package com.bradenex.model.remote.ewallet.transaction;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * "marker_point" of a route (CurrentStationRoute, the chat's CurrentStationRouteDTO): where the
 * package is now. A missing coordinate reads 0.
 */
public class MarkerPoint {
    @SerializedName("lat")
    @Json(name = "lat")
    private double lat;
    @SerializedName("lng")
    @Json(name = "lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
