/* Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk:mapbox-android-sdk, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.mapbox.mapboxsdk.location.engine;

import android.location.Location;

public final class LocationEngineResult {
    private final Location lastLocation;

    private LocationEngineResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public static LocationEngineResult create(Location location) {
        return new LocationEngineResult(location);
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
