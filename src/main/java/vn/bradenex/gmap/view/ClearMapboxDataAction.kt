/*
 * Single shared action that clears the map's annotations through MapboxMap.clear().
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal object ClearMapboxDataAction : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        mapboxMap.clear()
    }
}
