/* Stand-in for the Mapbox Navigation SDK for Android (com.mapbox.mapboxsdk:mapbox-android-navigation, not served by Maven Central): no route is drawn or followed; only the members the project calls. */
package com.mapbox.services.android.navigation.v5.routeprogress;

import com.mapbox.geojson.Point;

import java.util.List;

public class RouteProgress {
    private final List<Point> currentStepPoints;

    public RouteProgress(List<Point> currentStepPoints) {
        this.currentStepPoints = currentStepPoints;
    }

    public List<Point> currentStepPoints() {
        return currentStepPoints;
    }
}
