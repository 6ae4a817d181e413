/*
 * Sets a MapboxMap's compass flag to the stored value, writing the setting only when it differs.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class ToggleCompass(private val isEnable: Boolean) : (MapboxMap) -> Unit {

    override fun invoke(it: MapboxMap) {
        if (it.uiSettings.isCompassEnabled != isEnable) {
            it.uiSettings.isCompassEnabled = isEnable
        }
    }
}
