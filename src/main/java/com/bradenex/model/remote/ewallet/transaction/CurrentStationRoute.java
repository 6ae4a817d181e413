/*
 * Carries a route read from JSON: a polyline string, a marker point, origin and destination
 * coordinates, a mode string and a map image URL. Every field except polyline and mode has both a
 * Gson and a Moshi key. The class is a plain holder with get/set pairs and no logic of its own.
 */
package com.bradenex.model.remote.ewallet.transaction;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class CurrentStationRoute {
    @Json(name = "polyline")
    private String polyline;
    @SerializedName("marker_point")
    @Json(name = "marker_point")
    private MarkerPoint markerPoint;
    /**
     * Coordinates are primitives, so a key missing from the JSON leaves 0.0 rather than null, and
     * a real coordinate of 0.0 looks the same.
     */
    @SerializedName("origin_lat")
    @Json(name = "origin_lat")
    private double originLat;
    @SerializedName("origin_lng")
    @Json(name = "origin_lng")
    private double originLng;
    @SerializedName("destination_lat")
    @Json(name = "destination_lat")
    private double destinationLat;
    @SerializedName("destination_lng")
    @Json(name = "destination_lng")
    private double destinationLng;
    @Json(name = "mode")
    private String mode;
    /**
     * Starts as an empty string, so a response without this key yields "" from the getter instead
     * of null.
     */
    @SerializedName("ghtk_map_image_url")
    @Json(name = "ghtk_map_image_url")
    private String ghtkMapImageUrl = "";

    public String getPolyline() {
        return polyline;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public MarkerPoint getMarkerPoint() {
        return markerPoint;
    }

    public void setMarkerPoint(MarkerPoint markerPoint) {
        this.markerPoint = markerPoint;
    }

    public double getOriginLat() {
        return originLat;
    }

    /**
     * Each coordinate setter takes a boxed Double and unboxes it, so passing null throws
     * NullPointerException.
     */
    public void setOriginLat(Double originLat) {
        this.originLat = originLat;
    }

    public double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(Double originLng) {
        this.originLng = originLng;
    }

    public double getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLat(Double destinationLat) {
        this.destinationLat = destinationLat;
    }

    public double getDestinationLng() {
        return destinationLng;
    }

    public void setDestinationLng(Double destinationLng) {
        this.destinationLng = destinationLng;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getGhtkMapImageUrl() {
        return ghtkMapImageUrl;
    }

    public void setGhtkMapImageUrl(String ghtkMapImageUrl) {
        this.ghtkMapImageUrl = ghtkMapImageUrl;
    }
}
