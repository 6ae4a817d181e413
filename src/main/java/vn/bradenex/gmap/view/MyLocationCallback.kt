/*
 * Turns location-engine replies into calls to a single (LatLng?) -> Unit callback. Each reply
 * calls it exactly once: with a LatLng when both coordinates are present, and with null when
 * either is missing or the request fails.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.location.engine.LocationEngineCallback
import com.mapbox.mapboxsdk.location.engine.LocationEngineResult
import vn.bradenex.gmap.service.model.location.LatLng

class MyLocationCallback(private val myLocationCallBack: (LatLng?) -> Unit) :
    LocationEngineCallback<LocationEngineResult> {
    override fun onSuccess(result: LocationEngineResult?) {
        val lat = result?.lastLocation?.latitude
        val lng = result?.lastLocation?.longitude
        if (lat != null && lng != null) {
            myLocationCallBack(LatLng(lat, lng))
        } else {
            myLocationCallBack(null)
        }
    }

    // Failures pass null to the callback.
    override fun onFailure(exception: Exception) {
        myLocationCallBack(null)
    }
}
