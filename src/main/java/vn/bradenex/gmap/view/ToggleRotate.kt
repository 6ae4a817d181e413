/*
 * Sets a MapboxMap's rotate gesture flag to the stored value, writing only when the current value
 * differs.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class ToggleRotate(private val isEnable: Boolean) : (MapboxMap) -> Unit {

    override fun invoke(it: MapboxMap) {
        if (it.uiSettings.isRotateGesturesEnabled != isEnable) {
            it.uiSettings.isRotateGesturesEnabled = isEnable
        }
    }
}
