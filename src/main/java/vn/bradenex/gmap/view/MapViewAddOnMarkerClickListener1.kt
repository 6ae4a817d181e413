/*
 * Sets the map's single marker click listener, replacing any earlier one, to a wrapper that
 * forwards marker ids to onClick.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class MapViewAddOnMarkerClickListener1(
    private val onClick: (String) -> Unit
) : ((MapboxMap) -> Unit) {
    override fun invoke(mapbox: MapboxMap) {
        mapbox.setOnMarkerClickListener(MapViewAddOnMarkerClickListener11(onClick))
    }
}
