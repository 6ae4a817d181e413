/*
 * Holds a package-location reply that Gson fills from JSON, mapping each snake_case key onto a
 * field through @SerializedName; callers read it through the getters and can overwrite any part
 * with the setters. Both way_points and points decode into lists of WayPointData. No list is
 * created here, so either list getter returns null when its key is absent from the JSON.
 */
package com.bradenex.orderprocess.remote.location;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PackageLocationResponse {

    @SerializedName("package_order")
    private String packageOrder;
    @SerializedName("estimate_distance_percent")
    private double estimateDistancePercent;
    @SerializedName("ghtk_map")
    private String ghtkMap;
    @SerializedName("way_points")
    private ArrayList<WayPointData> wayPoints;
    @SerializedName("points")
    private ArrayList<WayPointData> points;

    public String getPackageOrder() {
        return packageOrder;
    }

    public double getEstimateDistancePercent() {
        return estimateDistancePercent;
    }

    public String getGhtkMap() {
        return ghtkMap;
    }

    public ArrayList<WayPointData> getWayPoints() {
        return wayPoints;
    }

    public ArrayList<WayPointData> getPoints() {
        return points;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are visible through
     * getPoints().
     */
    public void setPoints(ArrayList<WayPointData> points){
        this.points= points;
    }

    public void setPackageOrder(String packageOrder) {
        this.packageOrder = packageOrder;
    }

    public void setEstimateDistancePercent(double estimateDistancePercent) {
        this.estimateDistancePercent = estimateDistancePercent;
    }

    public void setGhtkMap(String ghtkMap) {
        this.ghtkMap = ghtkMap;
    }

    public void setWayPoints(ArrayList<WayPointData> wayPoints) {
        this.wayPoints = wayPoints;
    }
}
