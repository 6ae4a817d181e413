/*
 * Finds the first marker whose icon id equals markerIconId and passes its info window view to the
 * callback.
 */
package vn.bradenex.gmap.view

import android.view.View
import com.mapbox.mapboxsdk.maps.MapboxMap

internal class GetInfoWindowViewAction(
    private val markerIconId: String,
    private val infoWindowCallback: (View) -> Unit
) : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        // Markers without an icon never match. A missing marker or a missing view skips the
        // callback.
        val marker = mapboxMap.markers.firstOrNull { it.icon?.id == markerIconId }
        if (null != marker) {
            val infoWindow = marker.infoWindow?.view
            if (null != infoWindow) {
                infoWindowCallback(infoWindow)
            }
        }
    }
}
