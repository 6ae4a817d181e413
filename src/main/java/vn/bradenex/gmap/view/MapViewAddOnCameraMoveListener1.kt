/*
 * Adds onCameraMove as a camera-move listener on whichever MapboxMap this function is applied to.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class MapViewAddOnCameraMoveListener1(
    private val onCameraMove: () -> Unit
) : ((MapboxMap) -> Unit) {
    override fun invoke(it: MapboxMap) {
        it.addOnCameraMoveListener(onCameraMove)
    }
}
