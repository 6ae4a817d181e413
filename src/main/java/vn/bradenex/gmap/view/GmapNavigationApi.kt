/*
 * Navigation contract: draw a route from JSON, set an off-route distance in kilometres, start,
 * stop, remove.
 */
package vn.bradenex.gmap.view

import org.json.JSONException
import org.json.JSONObject

interface GmapNavigationApi {
    @Throws(JSONException::class)
    fun drawRouteOnMap(routeDataJson: JSONObject)
    fun removeRoute()
    fun addOffRouteEngine(distanceInKmBeforeOffroute: Double)
    fun startRouting()

    fun stopNavigation()
}
