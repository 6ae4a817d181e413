/* Stand-in for Google Maps SDK (com.google.android.gms:play-services-maps, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private String title;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    /** No map is drawn, so there is no info window to show. */
    public void showInfoWindow() {
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
