/*
 * Builds Mapbox camera positions centred on a point given in the app's own LatLng type, in one of
 * two fixed presets picked by sealed-class object. Following frames the point close up at zoom 17,
 * and Overview frames it wider at zoom 12 with bearing 180. Both keep tilt at 0 and copy latitude
 * and longitude into the Mapbox geometry LatLng.
 */
package vn.bradenex.gmap.utils

import com.mapbox.mapboxsdk.camera.CameraPosition
import vn.bradenex.gmap.service.model.location.LatLng

sealed class CameraOptionsFactory {
    abstract fun create(point: LatLng): CameraPosition

    internal object Following : CameraOptionsFactory() {
        override fun create(point: LatLng): CameraPosition {
            return CameraPosition.Builder()
                .target(
                    com.mapbox.mapboxsdk.geometry.LatLng(
                        point.latitude,
                        point.longitude
                    )
                )
                .tilt(0.0)
                .zoom(17.0)
                .padding(doubleArrayOf(1000.0, 0.0, 0.0, 0.0))
                .build()
        }
    }

    internal object Overview : CameraOptionsFactory() {
        override fun create(point: LatLng): CameraPosition {
            return CameraPosition.Builder()
                .target(
                    com.mapbox.mapboxsdk.geometry.LatLng(
                        point.latitude,
                        point.longitude
                    )
                )
                .zoom(12.0)
                .bearing(180.0)
                .tilt(0.0)
                .padding(doubleArrayOf(500.0, 0.0, 0.0, 0.0))
                .build()
        }
    }
}
