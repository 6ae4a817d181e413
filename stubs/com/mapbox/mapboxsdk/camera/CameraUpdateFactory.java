/* Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk:mapbox-android-sdk, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return map -> position;
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> new CameraPosition.Builder().target(latLng).zoom(zoom).build();
    }

    /** Centres the bounds in a view of the given size; with no renderer no zoom is fitted. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return map -> new CameraPosition.Builder().target(bounds.getCenter())
                .padding(padding, padding, padding, padding).build();
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return map -> new CameraPosition.Builder().target(bounds.getCenter())
                .padding(paddingLeft, paddingTop, paddingRight, paddingBottom).build();
    }
}
