/*
 * Adds a marker at the given coordinate whose icon comes from an optional Bitmap, then reports the
 * icon id through the optional callback.
 */
package vn.bradenex.gmap.view

import android.graphics.Bitmap

import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.maps.MapboxMap

import vn.bradenex.gmap.service.model.location.LatLng

internal class MapViewAddMarkerOnPoint1(
    private val latLng: LatLng,
    private val anchorIcon: Bitmap?,
    private val idCallBack: ((String) -> Unit)?,
    private val mapView: MapView
) : ((MapboxMap) -> Unit) {
    override fun invoke(mapBox: MapboxMap) {
        mapBox.addMarker(
            MarkerOptions()
                .position(
                    com.mapbox.mapboxsdk.geometry.LatLng(
                        latLng.latitude,
                        latLng.longitude
                    )
                )
                .icon(
                    anchorIcon?.let {
                        // This runs only when anchorIcon is non-null. For a null bitmap,
                        // icon(null) is passed and no IconFactory call is made.
                        IconFactory.getInstance(mapView.context)
                            .fromBitmap(it)
                    }
                )
        ).run {
            // Gives an empty string when the marker has no icon.
            idCallBack?.invoke(this.icon?.id ?: "")
        }
    }
}
