/* Stand-in for the Mapbox Navigation SDK for Android (com.mapbox.mapboxsdk:mapbox-android-navigation, not served by Maven Central): no route is drawn or followed; only the members the project calls. */
package com.mapbox.services.android.navigation.v5.navigation;

public class MapboxNavigationOptions {
}
