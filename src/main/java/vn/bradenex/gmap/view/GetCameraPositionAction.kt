/*
 * Reads the camera's current target and reports it through the callback, converted by
 * mapView.toGLatLng into the module's LatLng type. If there is no target, the callback is not
 * called.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap
import vn.bradenex.gmap.service.model.location.LatLng

internal class GetCameraPositionAction(
    private val positionCallBack: (LatLng) -> Unit,
    private val mapView: MapView
) : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        val cameraPosition = mapboxMap.cameraPosition.target
        if (null != cameraPosition) {
            positionCallBack(mapView.toGLatLng(cameraPosition))
        }
    }
}
