/*
 * Google Maps helpers that frame two points in the camera, drop markers with a drawable icon,
 * optionally rotated, and draw a polyline through a list of points.
 */
package com.bradenex.internal.utils.factory;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public class GMapFactory {

    public static void zoomMapInitial(GoogleMap mMap,
                                      LatLng srcLatlng,
                                      LatLng dstLatlng) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(srcLatlng);
        builder.include(dstLatlng);

        LatLngBounds bounds = builder.build();
        // Snaps the camera to the smallest view holding both points, with no padding; this camera
        // update needs the map view laid out, or it throws.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
        // moveCamera applies at once, so the zoom read here is the fitted one; it is then animated
        // out by 5%, e.g. zoom 15 becomes 14.25, giving points on the edge a margin.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(mMap.getCameraPosition().zoom * 0.95f));
    }

    public static void addMarkerWithIcon(Context context,
                                         GoogleMap mMap,
                                         LatLng latLng,
                                         int drawableIcon) {
        Marker marker = mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(GBitmapFactory.vectorToBitmap(context, drawableIcon)));
        marker.showInfoWindow();
    }

    public static void addMarkerWithIcon(Context context,
                                         GoogleMap mMap,
                                         LatLng latLng,
                                         int drawableIcon,
                                         float rotation) {
        Marker marker = mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .rotation(rotation)
                .icon(GBitmapFactory.vectorToBitmap(context, drawableIcon)));

        marker.showInfoWindow();
    }

    public static void drawPolyline(GoogleMap mMap,
                                    List<LatLng> listLatlngs,
                                    int color) {
        mMap.addPolyline(new PolylineOptions()
                .color(color)
                .geodesic(true)
                .clickable(true)
                .addAll(listLatlngs));
    }
}
