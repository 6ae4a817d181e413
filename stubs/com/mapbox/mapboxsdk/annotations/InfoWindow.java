/* Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk:mapbox-android-sdk, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.mapbox.mapboxsdk.annotations;

import android.view.View;

public class InfoWindow {
    private final View view;

    InfoWindow(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
