/* Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk:mapbox-android-sdk, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

/** Web Mercator, 512 px tiles, the camera target at the centre of the view. */
public class Projection {
    private static final double TILE_SIZE = 512;
    private final MapboxMap map;
    private final MapView view;

    Projection(MapboxMap map, MapView view) {
        this.map = map;
        this.view = view;
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = TILE_SIZE * Math.pow(2, camera.zoom);
        LatLng target = camera.target != null ? camera.target : new LatLng();
        double dx = (x(latLng.getLongitude()) - x(target.getLongitude())) * scale;
        double dy = (y(latLng.getLatitude()) - y(target.getLatitude())) * scale;
        return new PointF((float) (view.getWidth() / 2.0 + dx), (float) (view.getHeight() / 2.0 + dy));
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
