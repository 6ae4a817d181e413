/*
 * Hosts one MapView inside a FrameLayout and forwards the fragment's lifecycle calls to it.
 * onCreateView builds the map. The start, resume, pause, stop, save-state and low-memory callbacks
 * pass through while the map exists. onDestroyView destroys the map and drops the reference, so a
 * later onCreateView builds a fresh one.
 */
package vn.bradenex.gmap.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that shows one MapView and passes its own lifecycle on to it. Its view is a
 * FrameLayout, so subclasses can lay more views over the map.
 */
public class SupportMapFragment extends Fragment {

    /**
     * Set only between onCreateView and onDestroyView. Every forwarding call checks for null
     * because the fragment can receive callbacks such as onSaveInstanceState while it has no view.
     */
    private MapView mapView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        mapView = new MapView(inflater.getContext());
        layout.addView(mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        // Pause and stop reach the map before the fragment's own teardown. Start and resume go the
        // other way and reach the map after super.
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mapView != null) mapView.onStop();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) mapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) mapView.onDestroy();
        // Dropping the destroyed map keeps later callbacks from reaching it until onCreateView
        // makes a new one.
        mapView = null;
        super.onDestroyView();
    }
}
