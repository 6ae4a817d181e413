/*
 * Animates the camera to centre on one point. It is a function over MapboxMap, run by whoever
 * holds the map instance. Only the target is set on the position.
 */
package vn.bradenex.gmap.view

import android.util.Log
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap
import vn.bradenex.gmap.service.model.location.LatLng

internal class AnimateCameraAction(private val latLng: LatLng) : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        val position = CameraPosition.Builder()
            .target(com.mapbox.mapboxsdk.geometry.LatLng(latLng.latitude, latLng.longitude))
            .build()
        // An IllegalStateException from the animation is only logged and is never rethrown to the
        // caller.
        try {
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position))
        } catch (exception: IllegalStateException) {
            Log.d("gmap-error", "Calling getSourceAs when a newer style is loading/has loaded")
        }
    }
}
