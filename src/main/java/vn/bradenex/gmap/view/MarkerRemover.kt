/*
 * Removes from a MapboxMap only the first marker whose icon id matches; any later matches stay.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class MarkerRemover(private val markerIconId: String) : (MapboxMap) -> Unit {

    override fun invoke(mapbox: MapboxMap) {
        mapbox.markers.find { it.icon?.id == markerIconId }?.let {
            mapbox.removeMarker(it)
        }
    }
}
