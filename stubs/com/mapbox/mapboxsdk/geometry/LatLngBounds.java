/* Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk:mapbox-android-sdk, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.mapbox.mapboxsdk.geometry;

public class LatLngBounds {
    private final double latNorth, lonEast, latSouth, lonWest;

    LatLngBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
        this.latNorth = latNorth;
        this.lonEast = lonEast;
        this.latSouth = latSouth;
        this.lonWest = lonWest;
    }

    public LatLng getCenter() {
        return new LatLng((latNorth + latSouth) / 2, (lonEast + lonWest) / 2);
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY, north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY, east = Double.NEGATIVE_INFINITY;
        private int count;

        public Builder include(LatLng point) {
            south = Math.min(south, point.getLatitude());
            north = Math.max(north, point.getLatitude());
            west = Math.min(west, point.getLongitude());
            east = Math.max(east, point.getLongitude());
            count++;
            return this;
        }

        /** Like the SDK, a bounds needs at least two points. */
        public LatLngBounds build() {
            if (count < 2) throw new IllegalStateException("Cannot create a LatLngBounds from " + count + " items");
            return new LatLngBounds(north, east, south, west);
        }
    }
}
