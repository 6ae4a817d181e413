/*
 * Sets a MapboxMap's zoom gesture flag to the stored value, writing only when the current value
 * differs.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class ToggleZoomGestures(private val isEnable: Boolean) : (MapboxMap) -> Unit {

    override fun invoke(it: MapboxMap) {
        if (it.uiSettings.isZoomGesturesEnabled != isEnable) {
            it.uiSettings.isZoomGesturesEnabled = isEnable
        }
    }
}
