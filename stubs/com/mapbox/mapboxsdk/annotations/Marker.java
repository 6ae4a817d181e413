/* Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk:mapbox-android-sdk, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.mapbox.mapboxsdk.annotations;

import android.view.View;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Marker {
    private final Icon icon;
    private InfoWindow infoWindow;

    Marker(LatLng position, Icon icon, String title) {
        this.icon = icon;
    }

    public Icon getIcon() {
        return icon;
    }

    /** The info window the map's adapter made for this marker, or null before it was shown. */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public void setInfoWindow(View view) {
        infoWindow = view == null ? null : new InfoWindow(view);
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }
}
