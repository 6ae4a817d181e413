/*
 * Sets a MapboxMap's scroll gesture flag to the stored value, writing only when the current value
 * differs.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class ToggleScrollGestures(private val isEnable: Boolean) : (MapboxMap) -> Unit {

    override fun invoke(it: MapboxMap) {
        if (it.uiSettings.isScrollGesturesEnabled != isEnable) {
            it.uiSettings.isScrollGesturesEnabled = isEnable
        }
    }
}
