/*
 * Holds three optional callbacks for location, bearing and map point; each update method forwards
 * its value and does nothing when that callback is null.
 */
package vn.bradenex.gmap.utils

import android.location.Location
import com.mapbox.geojson.Point

open class TrackingConsumer(
    private val enhancedLocation: ((Location) -> Unit)? = null,
    private val bearing: ((Double) -> Unit)? = null,
    private val position: ((Point) -> Unit)? = null
) {
    fun updateLocation(location: Location) =
        enhancedLocation?.invoke(location)

    fun updateBearing(bearing: Double) =
        this.bearing?.invoke(bearing)

    fun updatePosition(point: Point) =
        position?.invoke(point)
}
