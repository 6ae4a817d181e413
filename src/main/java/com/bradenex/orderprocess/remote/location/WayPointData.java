/*
 * Holds one route waypoint as read by Gson. The point kind, latitude, longitude and vehicle type
 * map to the JSON keys named in their annotations. The distance percentage has no annotation, so
 * Gson matches it by its own field name, and code can also set it.
 */
package com.bradenex.orderprocess.remote.location;

import com.google.gson.annotations.SerializedName;

public class WayPointData {
    @SerializedName("point_type")
    private String pointType;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @SerializedName("vehicle_type")
    private String vehicleType;

    private double estimate_distance_percent;

    public String getVehicleType() {
        return vehicleType;
    }

    public double getEstimate_distance_percent() {
        return estimate_distance_percent;
    }

    public void setEstimate_distance_percent(double estimate_distance_percent) {
        this.estimate_distance_percent = estimate_distance_percent;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    /**
     * Pairs each point kind with the string used in the data; only currentLocation differs from
     * its constant name. setTitle changes the shared constant for every caller.
     */
    public enum PointType {
        origin("origin"),
        destination("destination"),
        station("station"),
        currentLocation("current_location");
        private String title;

        PointType(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
