/*
 * Animates the camera to the first of the given points with screen padding applied, as a function
 * over MapboxMap. Any points after the first are ignored.
 */
package vn.bradenex.gmap.view

import android.util.Log
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap
import vn.bradenex.gmap.service.model.location.LatLng

internal class AnimateCameraPaddingAction(
    private val latLngs: List<LatLng>,
    private val paddingArray: DoubleArray
) : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        // latLngs must hold at least one point, because first() throws NoSuchElementException on
        // an empty list, and that happens outside the try block below.
        val position = CameraPosition.Builder()
            .target(
                com.mapbox.mapboxsdk.geometry.LatLng(
                    latLngs.first().latitude,
                    latLngs.first().longitude
                )
            )
            .padding(paddingArray)
            .build()
        // An IllegalStateException is logged and swallowed, so the caller continues.
        try {
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position))
        } catch (exception: IllegalStateException) {
            Log.d("gmap-error", "Calling getSourceAs when a newer style is loading/has loaded")
        }
    }
}
