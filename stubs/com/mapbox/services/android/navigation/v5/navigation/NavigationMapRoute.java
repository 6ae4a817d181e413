/* Stand-in for the Mapbox Navigation SDK for Android (com.mapbox.mapboxsdk:mapbox-android-navigation, not served by Maven Central): no route is drawn or followed; only the members the project calls. */
package com.mapbox.services.android.navigation.v5.navigation;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;

public class NavigationMapRoute {
    private final List<DirectionsRoute> routes = new ArrayList<>();

    public void addRoutes(List<? extends DirectionsRoute> directionsRoutes) {
        routes.clear();
        if (directionsRoutes != null) {
            routes.addAll(directionsRoutes);
        }
    }

    public void removeRoute() {
        routes.clear();
    }
}
