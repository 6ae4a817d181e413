/*
 * Function object that, when applied to a MapboxMap, installs the info window adapter held by the
 * given MarkerInfoWindowAdapter.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap
import vn.bradenex.gmap.utils.adapter.MarkerInfoWindowAdapter

internal class InfoWindowAdapterSetter(private val infoWindowAdapter: MarkerInfoWindowAdapter) : (MapboxMap) -> Unit {

    override fun invoke(it: MapboxMap) {
        it.infoWindowAdapter = infoWindowAdapter.infoWindowAdapter
    }
}
