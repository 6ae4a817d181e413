/*
 * Adds a marker at the given coordinate, using the supplied rotatedBitmap unchanged as its icon,
 * since nothing in this class rotates it. The icon id then goes to the optional callback.
 */
package vn.bradenex.gmap.view

import android.graphics.Bitmap

import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.maps.MapboxMap

import vn.bradenex.gmap.service.model.location.LatLng

internal class MapViewAddMarkerWithRotation1(
    private val latLng: LatLng,
    private val mapView: MapView,
    private val rotatedBitmap: Bitmap,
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
                .icon(
                    IconFactory.getInstance(
                        mapView.context
                    ).fromBitmap(rotatedBitmap)
                )
        ).run {
            // idCallBack receives the icon id, or an empty string for a marker without an icon.
            idCallBack?.invoke(this.icon?.id ?: "")
        }
    }
}
