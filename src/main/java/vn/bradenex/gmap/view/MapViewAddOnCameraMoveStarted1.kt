/*
 * Adds a camera-move-started listener. The Int passed to onCameraMove is the SDK's reason code for
 * the move.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class MapViewAddOnCameraMoveStarted1(
    private val onCameraMove: (Int) -> Unit
) : ((MapboxMap) -> Unit) {
    override fun invoke(it: MapboxMap) {
        it.addOnCameraMoveStartedListener(onCameraMove)
    }
}
