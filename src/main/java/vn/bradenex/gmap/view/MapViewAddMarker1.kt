/*
 * Adds one marker at the given coordinate with an icon decoded from a drawable resource. The class
 * is itself a function of MapboxMap, so whichever code holds the map decides when it runs.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.maps.MapboxMap

import vn.bradenex.gmap.service.model.location.LatLng

internal class MapViewAddMarker1(
    private val latLng: LatLng,
    private val mapView: MapView,
    private val markerDrawable: Int,
    private val idCallBack: ((String) -> Unit)?
) : ((MapboxMap) -> Unit) {
    override fun invoke(mapbox: MapboxMap) {
        mapbox.addMarker(
            MarkerOptions()
                .position(
                    com.mapbox.mapboxsdk.geometry.LatLng(
                        latLng.latitude,
                        latLng.longitude
                    )
                )
                .icon(
                    IconFactory.getInstance(
                        mapView.context
                    ).fromResource(markerDrawable)
                )
        ).run {
            // The callback receives the added marker's icon id, or an empty string if the marker
            // has no icon. Nothing is reported when idCallBack is null.
            idCallBack?.invoke(this.icon?.id ?: "")
        }
    }
}
