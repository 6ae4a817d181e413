/*
 * Adds a bare marker at the given coordinate, with neither icon nor title, and hands the marker's
 * icon id to the callback when one is set.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.maps.MapboxMap

import vn.bradenex.gmap.service.model.location.LatLng

internal class MapViewAddMarker4(
    private val latLng: LatLng,
    private val idCallBack: ((String) -> Unit)?
) : ((MapboxMap) -> Unit) {
    override fun invoke(it: MapboxMap) {
        it.addMarker(
            MarkerOptions()
                .position(
                    com.mapbox.mapboxsdk.geometry.LatLng(
                        latLng.latitude,
                        latLng.longitude
                    )
                )
        ).run {
            // A marker without an icon yields an empty string here.
            idCallBack?.invoke(this.icon?.id ?: "")
        }
    }
}
