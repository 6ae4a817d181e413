/*
 * Describes the route for an order's last trip: travel mode, a polyline string, origin and
 * destination coordinates, a map image URL and a marker point. Values come from JSON through
 * BaseObject helpers or from the setters. The getters for mode, the four coordinates and the
 * marker point replace a null field with a default and store it, so after one read those fields
 * stay non-null. The polyline and map URL getters return their fields as they are.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class LastOrderRouterData extends BaseObject {

    @SerializedName("mode")
    @Expose
    private String mode;

    @SerializedName("polyline")
    @Expose
    private String polyline;

    @SerializedName("origin_lat")
    @Expose
    private Double originLat;

    @SerializedName("origin_lng")
    @Expose
    private Double originLng;

    @SerializedName("destination_lat")
    @Expose
    private Double destinationLat;

    @SerializedName("destination_lng")
    @Expose
    private Double destinationLng;

    @SerializedName("ghtk_map_image_url")
    @Expose
    private String ghtkMapImageUrl;

    @SerializedName("marker_point")
    @Expose
    private MarkerPointData markerPoint;

    /**
     * Each scalar field is read whether or not its key exists; what a missing key gives depends on
     * the BaseObject helpers.
     */
    public LastOrderRouterData(JSONObject jo) {
        super(jo);
        this.mode = this.getStringFromJsonObj("mode");
        this.polyline = this.getStringFromJsonObj("polyline");
        this.originLat = this.getDoubleFromJsonObj("origin_lat");
        this.originLng = this.getDoubleFromJsonObj("origin_lng");
        this.destinationLat = this.getDoubleFromJsonObj("destination_lat");
        this.destinationLng = this.getDoubleFromJsonObj("destination_lng");
        this.ghtkMapImageUrl = this.getStringFromJsonObj("ghtk_map_image_url");

        // Without "marker_point" the field stays null until getMarkerPoint creates an empty one.
        if (jo.has("marker_point")) {
            this.markerPoint = new MarkerPointData(getJSONObjectFromJSON("marker_point", jo));
        }
    }

    /**
     * Leaves every field null; the defaulting getters cover the mode, the coordinates and the
     * marker point.
     */
    public LastOrderRouterData() {

    }

    public MarkerPointData getMarkerPoint() {
        // The empty marker point created here is kept, so later calls return that same instance
        // until setMarkerPoint replaces it.
        if (markerPoint == null) {
            markerPoint = new MarkerPointData();
        }
        return markerPoint;
    }

    public void setMarkerPoint(MarkerPointData markerPoint) {
        this.markerPoint = markerPoint;
    }

    public String getMode() {
        // The default is stored in the field, so getMode keeps returning "motorbiking" until
        // setMode changes it; after setMode(null) the next read brings the default back.
        if (mode == null) {
            mode = "motorbiking";
        }

        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * No default here: the polyline may be null, for instance after the no-arg constructor.
     */
    public String getPolyline() {
        return polyline;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public Double getOriginLat() {
        // A null coordinate, as after the no-arg constructor, reads as 0.0 and is stored, so
        // callers cannot tell it from a real zero.
        if (originLat == null) {
            originLat = 0d;
        }
        return originLat;
    }

    public void setOriginLat(Double originLat) {
        this.originLat = originLat;
    }

    public Double getOriginLng() {
        if (originLng == null) {
            originLng = 0d;
        }
        return originLng;
    }

    public void setOriginLng(Double originLng) {
        this.originLng = originLng;
    }

    public Double getDestinationLat() {
        if (destinationLat == null) {
            destinationLat = 0d;
        }
        return destinationLat;
    }

    public void setDestinationLat(Double destinationLat) {
        this.destinationLat = destinationLat;
    }

    public Double getDestinationLng() {
        if (destinationLng == null) {
            destinationLng = 0d;
        }
        return destinationLng;
    }

    public void setDestinationLng(Double destinationLng) {
        this.destinationLng = destinationLng;
    }

    public String getGhtkMapImageUrl() {
        return ghtkMapImageUrl;
    }

    public void setGhtkMapImageUrl(String ghtkMapImageUrl) {
        this.ghtkMapImageUrl = ghtkMapImageUrl;
    }

}
