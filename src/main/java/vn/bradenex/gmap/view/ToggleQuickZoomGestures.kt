/*
 * Sets a MapboxMap's quick-zoom gesture flag to the stored value, writing only when the current
 * value differs.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class ToggleQuickZoomGestures(private val isEnable: Boolean) : (MapboxMap) -> Unit {

    override fun invoke(it: MapboxMap) {
        if (it.uiSettings.isQuickZoomGesturesEnabled != isEnable) {
            it.uiSettings.isQuickZoomGesturesEnabled = isEnable
        }
    }
}
