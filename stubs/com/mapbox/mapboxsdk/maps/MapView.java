/* Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk:mapbox-android-sdk, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** An empty view that owns one MapboxMap; getMapAsync answers as soon as the view is not destroyed. */
public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final List<OnCameraIsChangingListener> isChangingListeners = new ArrayList<>();
    private final List<OnCameraDidChangeListener> didChangeListeners = new ArrayList<>();
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (!destroyed) {
            callback.onMapReady(mapboxMap);
        }
    }

    void onCameraChanged(boolean animated) {
        for (OnCameraIsChangingListener l : new ArrayList<>(isChangingListeners)) {
            l.onCameraIsChanging();
        }
        for (OnCameraDidChangeListener l : new ArrayList<>(didChangeListeners)) {
            l.onCameraDidChange(animated);
        }
    }

    public void addOnCameraIsChangingListener(OnCameraIsChangingListener listener) {
        isChangingListeners.add(listener);
    }

    public void removeOnCameraIsChangingListener(OnCameraIsChangingListener listener) {
        isChangingListeners.remove(listener);
    }

    public void addOnCameraDidChangeListener(OnCameraDidChangeListener listener) {
        didChangeListeners.add(listener);
    }

    public void removeOnCameraDidChangeListener(OnCameraDidChangeListener listener) {
        didChangeListeners.remove(listener);
    }

    /**
     * This and the other lifecycle methods down to onLowMemory do nothing in this stub, while in
     * the SDK they start, pause and stop the map's rendering.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /**
     * Nothing is written to outState here, unlike the SDK, which saves the map's camera and
     * settings state.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        destroyed = true;
        isChangingListeners.clear();
        didChangeListeners.clear();
    }

    public interface OnCameraIsChangingListener {
        void onCameraIsChanging();
    }

    public interface OnCameraDidChangeListener {
        void onCameraDidChange(boolean animated);
    }
}
