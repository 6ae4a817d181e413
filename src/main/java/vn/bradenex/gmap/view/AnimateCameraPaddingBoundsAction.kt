/*
 * Animates the camera so that the bounds collected in a caller-owned LatLngBounds.Builder fit a
 * viewport of the given pixel size, inset by one uniform padding.
 */
package vn.bradenex.gmap.view

import android.util.Log
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

internal class AnimateCameraPaddingBoundsAction(
    private val bc: LatLngBounds.Builder,
    private val widthPx: Int,
    private val heightPx: Int,
    private val padding: Int
) : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        try {
            // The builder is built at invoke time, so points added after construction still count.
            // An IllegalStateException is logged, not rethrown.
            mapboxMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bc.build(),
                    widthPx,
                    heightPx,
                    padding
                )
            )
        } catch (exception: IllegalStateException) {
            Log.d("gmap-error", "Calling getSourceAs when a newer style is loading/has loaded")
        }
    }
}
