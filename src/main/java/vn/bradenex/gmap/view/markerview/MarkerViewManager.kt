/*
 * Attaches MarkerView objects as child views of the map view and repositions all of them whenever
 * the camera moves or finishes moving. Camera listeners are registered on the first addMarker and
 * removed in onDestroy, which also resets the flag so a later add registers them again. The
 * projection is handed to a marker only when it is added, so setProjection must come first; later
 * changes do not reach markers already added.
 */
package vn.bradenex.gmap.view.markerview

import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Projection

class MarkerViewManager(private val mapView: vn.bradenex.gmap.view.MapView) : MapView.OnCameraDidChangeListener, MapView.OnCameraIsChangingListener {
    private val markers: MutableList<MarkerView> = ArrayList()
    private var initialised = false
    private var projection: Projection? = null

    fun onDestroy() {
        markers.clear()
        mapView.removeOnCameraDidChangeListener(this)
        mapView.removeOnCameraIsChangingListener(this)
        initialised = false
    }

    fun setProjection(projection: Projection?) {
        this.projection = projection
    }

    fun addMarker(markerView: MarkerView) {
        // A marker already in the list, or any add after the map is destroyed, is ignored, so a
        // view is never added to the map twice.
        if (mapView.isDestroyed()!! || markers.contains(markerView)) return
        if (!initialised) {
            initialised = true
            mapView.addOnCameraDidChangeListener(this)
            mapView.addOnCameraIsChangingListener(this)
        }
        markerView.setProjection(projection)
        mapView.addView(markerView.view)
        markers.add(markerView)
        // Places the view immediately instead of waiting for the next camera event.
        markerView.update()
    }

    fun removeMarker(markerView: MarkerView) {
        if (mapView.isDestroyed()!! || !markers.contains(markerView)) return
        mapView.removeView(markerView.view)
        markers.remove(markerView)
    }

    fun removeAllViewMarker(){
        if (mapView.isDestroyed()!!){
            return
        }
        for (view in markers){
            if (markers.contains(view)){
                mapView.removeView(view.view)
            }
        }
        // Camera listeners stay registered; only onDestroy removes them.
        markers.clear()
    }

    private fun update() {
        for (markerView in markers) {
            markerView.update()
        }
    }

    fun updateMarkerOnMap() {
        // Posting defers the pass to the view's UI thread queue rather than running it in the
        // caller's frame.
        mapView.post(Runnable { update() })
    }

    override fun onCameraDidChange(animated: Boolean) {
        update()
    }

    override fun onCameraIsChanging() {
        update()
    }
}
