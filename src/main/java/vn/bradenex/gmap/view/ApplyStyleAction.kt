/*
 * Loads the given style string into the map and hands onStyleLoaded to Mapbox, which calls it once
 * the style is ready.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

internal class ApplyStyleAction(
    private val style: String,
    private val onStyleLoaded: Style.OnStyleLoaded
) : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        mapboxMap.setStyle(style, onStyleLoaded)
    }
}
