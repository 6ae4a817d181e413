/*
 * Moves the map camera to the device's last known position when the location engine answers,
 * copying latitude and longitude into the module's own LatLng type for MapView.animateCamera. If
 * the request fails, it instead runs a permission check for fine and coarse location on the map
 * view's context, with request code 1.
 */
package vn.bradenex.gmap.view

import android.Manifest
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.location.engine.LocationEngineCallback
import com.mapbox.mapboxsdk.location.engine.LocationEngineResult
import vn.bradenex.gcore.factory.PermissionUtils
import vn.bradenex.gmap.service.model.location.LatLng

class FocusLocationCallback(private val mapView: MapView) : LocationEngineCallback<LocationEngineResult> {

    override fun onSuccess(result: LocationEngineResult?) {
        // A result with no last location ends here, so the camera stays where it is.
        if (result?.lastLocation == null) return
        Point.fromLngLat(
            result?.lastLocation?.longitude ?: 0.0,
            result?.lastLocation?.latitude ?: 0.0
        )
        // Latitude and longitude are read from the result's last known location.
        mapView.animateCamera(
            LatLng(
                result?.lastLocation?.latitude ?: 0.0,
                result?.lastLocation?.longitude ?: 0.0,
            )
        )
    }

    // When no location is available, the location permissions are checked.
    override fun onFailure(exception: Exception) {
        PermissionUtils.hasPermissions(
            mapView.context,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            1,
        )
    }
}
