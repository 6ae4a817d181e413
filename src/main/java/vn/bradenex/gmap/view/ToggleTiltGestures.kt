/*
 * Sets a MapboxMap's tilt gesture flag to the stored value, writing only when the current value
 * differs.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class ToggleTiltGestures(private val isEnable: Boolean) : (MapboxMap) -> Unit {

    override fun invoke(it: MapboxMap) {
        if (it.uiSettings.isTiltGesturesEnabled != isEnable) {
            it.uiSettings.isTiltGesturesEnabled = isEnable
        }
    }
}
