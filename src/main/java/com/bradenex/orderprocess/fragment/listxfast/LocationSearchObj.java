package com.bradenex.orderprocess.fragment.listxfast;

/**
 * Coordinates the server found for an address text ("data" of the lat/long search).
 */
public class LocationSearchObj {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
