/*
 * Adds a marker at the given coordinate whose icon is the Bitmap that mapView.convertViewToBitMap
 * produces from the given View, and reports the icon id through the optional callback.
 */
package vn.bradenex.gmap.view

import android.view.View

import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.maps.MapboxMap

import vn.bradenex.gmap.service.model.location.LatLng

internal class MapViewAddMarkerWithImage11(
    private val latLng: LatLng,
    private val mapView: MapView,
    private val view: View,
    private val idCallBack: ((String) -> Unit)?
) : ((MapboxMap) -> Unit) {
    override fun invoke(mapBox: MapboxMap) {
        // The View is converted on every invoke, not when the class is constructed. The icon
        // therefore reflects the View's state at the moment the map runs this function.
        mapBox.addMarker(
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
                    ).fromBitmap(
                        mapView.convertViewToBitMap(view)
                    )
                )
        ).run {
            idCallBack?.invoke(this.icon?.id ?: "")
        }
    }
}
