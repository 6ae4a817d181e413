/*
 * Adds one marker at the given coordinate, using a caller-supplied Bitmap as its icon, then passes
 * the icon's id to the optional callback. Like the other marker adders, it is a function applied
 * to a MapboxMap.
 */
package vn.bradenex.gmap.view

import android.graphics.Bitmap

import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.maps.MapboxMap

import vn.bradenex.gmap.service.model.location.LatLng

internal class MapViewAddMarker2(
    private val latLng: LatLng,
    private val mapView: MapView,
    private val bitmap: Bitmap,
    private val idCallBack: ((String) -> Unit)?
) : ((MapboxMap) -> Unit) {
    override fun invoke(it: MapboxMap) {
        // addMarker takes the SDK's own LatLng, so the app's LatLng is rebuilt from its latitude
        // and longitude.
        it.addMarker(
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
                    ).fromBitmap(bitmap)
                )
        ).run {
            idCallBack?.invoke(this.icon?.id ?: "")
        }
    }
}
