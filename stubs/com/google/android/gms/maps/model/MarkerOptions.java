/* Stand-in for Google Maps SDK (com.google.android.gms:play-services-maps, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    float rotation;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
