package vn.bradenex.gmap.service.model.location

/**
 * A point in degrees (WGS84), the app's own type so that callers need no map library.
 */
data class LatLng(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
)
