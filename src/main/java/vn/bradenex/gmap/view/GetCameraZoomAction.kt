/*
 * Reports the camera's current zoom to the callback immediately, each time the action is invoked.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.maps.MapboxMap

internal class GetCameraZoomAction(private val zoomCallBack: (Double) -> Unit) :
    (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        zoomCallBack(mapboxMap.cameraPosition.zoom)
    }
}
