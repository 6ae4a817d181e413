/* Stand-in for Google Maps SDK (com.google.android.gms:play-services-maps, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
