/*
 * Receives route progress, running-state changes and the position where the user left the route.
 */
package vn.bradenex.gmap.utils

import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.service.model.router.RouteDetail

interface NavigationCallback {
    fun onProgressChange(routeDetail: RouteDetail)
    fun onRunning(running: Boolean)
    fun userOffRoute(latLng: LatLng)
}
