/*
 * Animates the camera to the first given point with a zoom level and screen padding, as a function
 * over MapboxMap.
 */
package vn.bradenex.gmap.view

import android.util.Log
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlin.jvm.internal.Ref
import vn.bradenex.gmap.service.model.location.LatLng

internal class AnimateCameraZoomPaddingAction(
    private val latLngs: List<LatLng>,
    private val zoomLevel: Ref.DoubleRef,
    private val paddingArray: DoubleArray
) : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        // zoomLevel is a shared mutable box read at invoke time, so a value written into it after
        // construction is the one used. latLngs must be non-empty, because first() throws
        // otherwise. Later points are ignored.
        val position = CameraPosition.Builder()
            .target(
                com.mapbox.mapboxsdk.geometry.LatLng(
                    latLngs.first().latitude,
                    latLngs.first().longitude
                )
            )
            .zoom(zoomLevel.element)
            .padding(paddingArray)
            .build()
        try {
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position))
        } catch (exception: IllegalStateException) {
            Log.d("gmap-error", "Calling getSourceAs when a newer style is loading/has loaded")
        }
    }
}
