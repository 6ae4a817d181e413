/*
 * Supplies Mapbox navigation with an OffRouteDetector whose verdict depends only on the location
 * and the current step's points. The options argument is not used.
 */
package vn.bradenex.gmap.view

import android.location.Location

import com.mapbox.geojson.Point
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigationOptions
import com.mapbox.services.android.navigation.v5.offroute.OffRouteDetector
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.mapbox.turf.TurfMeasurement
import com.mapbox.turf.TurfMisc

class MapViewAddOffRouteEngine1(
    private val distanceInKmBeforeOffroute: Double
) : OffRouteDetector() {
    // Off route when the user is farther than the threshold from the nearest point on the current step
    override fun isUserOffRoute(
        location: Location?,
        routeProgress: RouteProgress?,
        options: MapboxNavigationOptions?
    ): Boolean {
        // Turf's distance defaults to kilometres, matching the threshold's unit. Both location and
        // routeProgress must be non-null. For example, with a threshold of 0.05 and the nearest
        // step point 0.08 km away, the result is true.
        return TurfMeasurement.distance(
            TurfMisc.nearestPointOnLine(
                Point.fromLngLat(
                    location!!.longitude,
                    location.latitude
                ),
                routeProgress!!.currentStepPoints()
            ).geometry() as Point,
            Point.fromLngLat(
                location.longitude,
                location.latitude
            )
        ) > distanceInKmBeforeOffroute
    }
}
