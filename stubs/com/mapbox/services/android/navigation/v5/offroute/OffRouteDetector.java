/* Stand-in for the Mapbox Navigation SDK for Android (com.mapbox.mapboxsdk:mapbox-android-navigation, not served by Maven Central): no route is drawn or followed; only the members the project calls. */
package com.mapbox.services.android.navigation.v5.offroute;

import android.location.Location;

import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigationOptions;
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress;

/** Subclasses decide when the user has left the route; this base never says so. */
public class OffRouteDetector {
    public boolean isUserOffRoute(Location location, RouteProgress routeProgress, MapboxNavigationOptions options) {
        return false;
    }
}
