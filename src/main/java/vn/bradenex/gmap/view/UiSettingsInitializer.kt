/*
 * Hides the logo and the attribution on a MapboxMap when applied; both flags are set without
 * checking their current values.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal object UiSettingsInitializer : (MapboxMap) -> Unit {

    override fun invoke(it: MapboxMap) {
        it.uiSettings.isLogoEnabled = false
        it.uiSettings.isAttributionEnabled = false
    }
}
