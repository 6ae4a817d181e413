/*
 * Jumps the camera without animation to the first given point. The separate left, top, right and
 * bottom paddings are converted to doubles for the camera position.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap
import vn.bradenex.gmap.service.model.location.LatLng

internal class MoveCameraPaddingAction(
    private val latLngs: List<LatLng>,
    private val paddingLeft: Int,
    private val paddingTop: Int,
    private val paddingRight: Int,
    private val paddingBottom: Int
) : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        // latLngs must be non-empty, because first() throws otherwise. Points after the first are
        // ignored.
        val position = CameraPosition.Builder()
            .target(
                com.mapbox.mapboxsdk.geometry.LatLng(
                    latLngs.first().latitude, latLngs.first().longitude
                )
            )
            .padding(
                paddingLeft.toDouble(),
                paddingTop.toDouble(),
                paddingRight.toDouble(),
                paddingBottom.toDouble()
            )
            .build()
        // moveCamera applies the change at once, and there is no catch, so an exception from it
        // reaches the caller.
        mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
    }
}
