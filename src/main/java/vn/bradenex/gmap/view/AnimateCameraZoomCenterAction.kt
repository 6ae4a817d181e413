/*
 * Animates the camera to the centre of the bounds collected in the builder, at a zoom that is
 * clamped before use.
 */
package vn.bradenex.gmap.view

import android.util.Log
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

internal class AnimateCameraZoomCenterAction(
    private val zoom: Double,
    private val boundBuilder: LatLngBounds.Builder
) : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        // Negative zoom falls back to 0, zoom above 25.5 falls back to 20
        val zoomLevel: Double = when {
            zoom < 0 -> 0.0
            zoom > 25.5 -> 20.0
            else -> zoom
        }
        try {
            // Only the centre of the bounds is used, so the size of the bounds has no effect on
            // the zoom.
            mapboxMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    boundBuilder.build().center,
                    zoomLevel
                )
            )
        } catch (exception: IllegalStateException) {
            Log.d("gmap-error", "Calling getSourceAs when a newer style is loading/has loaded")
        }
    }
}
