/*
 * Adds a titled marker at the given coordinate with no icon set here, then reports the marker's
 * icon id to the optional callback.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.maps.MapboxMap

import vn.bradenex.gmap.service.model.location.LatLng

internal class MapViewAddMarker3(
    private val latLng: LatLng,
    private val title: String,
    private val idCallBack: ((String) -> Unit)?
) : (MapboxMap) -> Unit {
    override fun invoke(it: MapboxMap) {
        it.addMarker(
            MarkerOptions()
                .position(
                    com.mapbox.mapboxsdk.geometry.LatLng(
                        latLng.latitude,
                        latLng.longitude
                    )
                )
                .title(title)
        ).run {
            // If the marker carries no icon, the callback gets an empty string.
            idCallBack?.invoke(this.icon?.id ?: "")
        }
    }
}
