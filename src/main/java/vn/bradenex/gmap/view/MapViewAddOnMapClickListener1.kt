/*
 * Forwards map clicks to onMapClick, converted to the app's LatLng type.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

import vn.bradenex.gmap.service.model.location.LatLng

internal class MapViewAddOnMapClickListener1(
    private val onMapClick: (LatLng) -> Unit
) : ((MapboxMap) -> Unit) {
    override fun invoke(it: MapboxMap) {
        it.addOnMapClickListener { latLng ->
            onMapClick.invoke(LatLng(latLng.latitude, latLng.longitude))
            // Returning true marks the click as consumed, so listeners added after this one are
            // not notified.
            return@addOnMapClickListener true
        }
    }
}
