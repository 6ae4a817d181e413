/* Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk:mapbox-android-sdk, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.mapbox.mapboxsdk.maps;

import android.view.View;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/** Keeps markers, camera, style and listeners; camera moves take effect at once and tell the listeners. */
public final class MapboxMap {
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnCameraIdleListener> idleListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> moveListeners = new ArrayList<>();
    private final List<OnCameraMoveStartedListener> moveStartedListeners = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private CameraPosition cameraPosition = CameraPosition.DEFAULT;
    private Style style;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this, mapView);
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.getMarker();
        markers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /** Shows the marker's info window through the adapter that was set. */
    public void selectMarker(Marker marker) {
        View view = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        marker.setInfoWindow(view);
    }

    public void deselectMarker(Marker marker) {
        marker.hideInfoWindow();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Only the target moves to the bounds' centre and the zoom is kept, while the SDK also
     * computes the zoom that fits the bounds; padding must have four entries, read as left, top,
     * right, bottom.
     */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        return new CameraPosition.Builder(cameraPosition).target(bounds.getCenter())
                .padding(padding[0], padding[1], padding[2], padding[3]).build();
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update, false);
    }

    public void animateCamera(CameraUpdate update) {
        applyCamera(update, true);
    }

    /**
     * Every listener runs synchronously inside the call, from move-started through idle; in the
     * SDK an animateCamera moves over several frames and idle comes later. A negative zoom, tilt
     * or bearing, or a null target or padding, keeps the current value.
     */
    private void applyCamera(CameraUpdate update, boolean animated) {
        CameraPosition next = update.getCameraPosition(this);
        if (next == null) {
            return;
        }
        CameraPosition now = cameraPosition;
        cameraPosition = new CameraPosition(
                next.target != null ? next.target : now.target,
                next.zoom >= 0 ? next.zoom : now.zoom,
                next.tilt >= 0 ? next.tilt : now.tilt,
                next.bearing >= 0 ? next.bearing : now.bearing,
                next.padding != null ? next.padding : now.padding);
        for (OnCameraMoveStartedListener l : new ArrayList<>(moveStartedListeners)) {
            l.onCameraMoveStarted(animated ? OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
                    : OnCameraMoveStartedListener.REASON_API_ANIMATION);
        }
        for (OnCameraMoveListener l : new ArrayList<>(moveListeners)) {
            l.onCameraMove();
        }
        mapView.onCameraChanged(animated);
        for (OnCameraIdleListener l : new ArrayList<>(idleListeners)) {
            l.onCameraIdle();
        }
    }

    /**
     * The uri is ignored and the callback runs at once, unlike the SDK, which loads the style
     * asynchronously.
     */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        style = new Style(uri);
        if (callback != null) {
            callback.onStyleLoaded(style);
        }
    }

    /**
     * If no style was set, the callback is dropped here, while the SDK calls it once the style has
     * loaded.
     */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) {
            callback.onStyleLoaded(style);
        }
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /**
     * The marker-click and map-click listeners are stored but never called, since this stub has no
     * taps.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListeners.add(listener);
    }

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }
}
