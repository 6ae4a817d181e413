/*
 * Adds onCameraIdle as a camera-idle listener on the MapboxMap it is applied to.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class MapViewAddOnCameraIdle1(
    private val onCameraIdle: () -> Unit
) : ((MapboxMap) -> Unit) {
    override fun invoke(it: MapboxMap) {
        it.addOnCameraIdleListener(onCameraIdle)
    }
}
