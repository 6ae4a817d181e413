/*
 * Animates the camera to the position that the map computes for fitting the builder's bounds, with
 * equal padding on all four sides.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

internal class AnimateCameraZoomBoundsAction(
    private val bc: LatLngBounds.Builder,
    private val padding: Int
) : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        val cameraPosition: CameraPosition? = mapboxMap.getCameraForLatLngBounds(
            bc.build(),
            intArrayOf(padding, padding, padding, padding)
        )
        // A null position from getCameraForLatLngBounds skips the animation silently. No exception
        // is caught here, unlike the logging catch in the other animate actions.
        cameraPosition?.let {
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            cameraUpdate?.let {
                mapboxMap.animateCamera(cameraUpdate)
            }
        }
    }
}
