/*
 * Sets a MapboxMap's double-tap gesture flag to the stored value, writing only when the current
 * value differs.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class ToggleDoubleTapGestures(private val isEnable: Boolean) : (MapboxMap) -> Unit {

    override fun invoke(it: MapboxMap) {
        if (it.uiSettings.isDoubleTapGesturesEnabled != isEnable) {
            it.uiSettings.isDoubleTapGesturesEnabled = isEnable
        }
    }
}
