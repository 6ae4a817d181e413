/*
 * Exercises MapView's marker and info-window path. A marker added with a bitmap and a position
 * reports its id through a callback. That id opens an info window built from the layout given to
 * setInfoWindowAdapter. After removeMarker, looking up the window yields no view.
 */
package vn.bradenex.gmap.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.bradenex.gmap.service.model.location.LatLng;

@RunWith(RobolectricTestRunner.class)
public class MapViewTest {

    @Test
    public void markerShowsItsInfoWindowUntilItIsRemoved() {
        MapView mapView = new MapView(RuntimeEnvironment.getApplication());
        // A stock layout whose root is a single TextView, so the inflated window is a TextView.
        mapView.setInfoWindowAdapter(android.R.layout.simple_list_item_1);
        AtomicReference<String> id = new AtomicReference<>();
        mapView.addMarker(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), new LatLng(21.0, 105.8), markerId -> {
            id.set(markerId);
            return Unit.INSTANCE;
        });
        // Checked right after addMarker, so the id must come back through the callback before
        // addMarker returns.
        assertTrue(id.get() != null && !id.get().isEmpty());

        mapView.toggleInfoWindow(id.get(), true);
        AtomicReference<View> window = new AtomicReference<>();
        mapView.getInfoWindowView(id.get(), view -> {
            window.set(view);
            return Unit.INSTANCE;
        });
        assertTrue(window.get() instanceof TextView);

        mapView.removeMarker(id.get());
        // Reset first, so the reference stays null whether the callback gets null or is never
        // called.
        window.set(null);
        mapView.getInfoWindowView(id.get(), view -> {
            window.set(view);
            return Unit.INSTANCE;
        });
        assertNull(window.get());
    }
}
