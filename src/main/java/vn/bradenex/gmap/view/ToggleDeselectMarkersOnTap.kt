/*
 * Sets a MapboxMap's deselect-markers-on-tap flag to the stored value, writing only when the
 * current value differs.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class ToggleDeselectMarkersOnTap(private val isEnable: Boolean) : (MapboxMap) -> Unit {

    override fun invoke(it: MapboxMap) {
        if (it.uiSettings.isDeselectMarkersOnTap != isEnable) {
            it.uiSettings.isDeselectMarkersOnTap = isEnable
        }
    }
}
