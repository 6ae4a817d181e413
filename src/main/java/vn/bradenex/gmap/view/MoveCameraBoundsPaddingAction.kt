/*
 * Jumps the camera without animation so that the builder's bounds fit inside separate left, top,
 * right and bottom paddings.
 */
package vn.bradenex.gmap.view

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

internal class MoveCameraBoundsPaddingAction(
    private val bc: LatLngBounds.Builder,
    private val paddingLeft: Int,
    private val paddingTop: Int,
    private val paddingRight: Int,
    private val paddingBottom: Int
) : (MapboxMap) -> Unit {

    override fun invoke(mapboxMap: MapboxMap) {
        // The builder is built here, at invoke time. Unlike the animated actions, no
        // IllegalStateException is caught.
        mapboxMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                bc.build(),
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom
            )
        )
    }
}
