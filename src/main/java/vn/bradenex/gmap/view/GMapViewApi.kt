/*
 * Declares the map view's contract: camera moves, markers and marker views, polygons and polylines
 * drawn on named sources and layers, gesture and UI toggles, listeners and lifecycle forwarding.
 * Camera moves and marker adds return a Boolean, while zoom, camera position, location and
 * info-window views come back through callbacks instead. Markers are addressed by icon id strings,
 * the same ids OnMarkerThrottleClickListener and MarkerInfoWindowAdapter read from marker.icon.
 * The lifecycle methods match the Android component callbacks that a Mapbox MapView must receive.
 */
package vn.bradenex.gmap.view

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.mapbox.mapboxsdk.maps.MapView
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

interface GMapViewApi {
    fun animateCameraZoom(latLng: LatLng,zoom:Double): Boolean

    fun removeAllMarkerViews()

    /**
     * The list overloads fit several points; they bound the framing by a fixed zoom, uniform
     * padding, per-side padding, or an explicit width and height in pixels.
     */
    fun animateCameraZoomCenter(latLngs: List<LatLng>, zoom:Double): Boolean

    fun animateCameraZoomPadding(latLngs: List<LatLng>, zoom:Double, padding: Int): Boolean

    fun animateCameraZoom(latLngs: List<LatLng>, zoom:Double,widthPx: Int, heightPx:Int): Boolean

    fun animateCameraPadding(latLngs: List<LatLng>, padding: Int): Boolean

    fun animateCameraPadding(latLngs: List<LatLng>, padding: Int, widthPx: Int, heightPx:Int): Boolean

    fun animateCameraPadding(latLngs: List<LatLng>, paddingLeft: Int, paddingTop:Int, paddingRight:Int, paddingBottom:Int): Boolean

    /**
     * Takes no target, only a zoom, and unlike the other camera moves returns no result.
     */
    fun animateCameraMyLocation(zoom: Double)
    fun animateCamera(latLng: LatLng) : Boolean
    /**
     * Marker adds report an id string through idCallBack, which is optional here but required for
     * the rotation, on-point and image variants.
     */
    fun addMarker(latLng: LatLng, idCallBack: ((id: String) -> Unit)? = null) : Boolean
    fun addMarker(bitmap : Bitmap, latLng: LatLng, idCallBack: ((id: String) -> Unit)? = null): Boolean
    fun addMarker(latLng: LatLng, title : String, idCallBack: ((id: String) -> Unit)? = null): Boolean
    fun addMarker(markerDrawable: Int, latLng: LatLng, idCallBack: ((id: String) -> Unit)? = null): Boolean
    /**
     * The two flags let one call clear existing marker views and move the camera to the new ones.
     */
    fun addMarkerView(markerView: MarkerView, clearOldMarker: Boolean, moveCamToMarker: Boolean)
    fun addListMarkerView(list: List<MarkerView>, clearOldMarker: Boolean, moveCamToMarker: Boolean)
    fun addMarkerWithTitle(markerDrawable: Int, title : String, latLng: LatLng, idCallBack: ((id: String) -> Unit)? = null): Boolean
    fun addMarkerWithTitle(bitmap : Bitmap, title : String, latLng: LatLng, idCallBack: ((id: String) -> Unit)? = null): Boolean
    fun addMarkerWithRotation(bitmap : Bitmap, latLng: LatLng, rotation: Int?, idCallBack: ((id: String) -> Unit)): Boolean
    fun addMarkerOnPoint(icon: Bitmap, latLng: LatLng, idCallBack: ((id: String) -> Unit)): Boolean
    fun addMarkerWithImage(image: String, latLng: LatLng, layoutInflater: LayoutInflater, idCallBack: ((id: String) -> Unit)): Boolean
    fun removeMarker(markerIconId: String)
    fun onStart()
    fun onResume()
    fun onStop()
    fun onPause()
    fun onSaveInstanceState(savedInstanceState: Bundle)
    fun onLowMemory()
    fun onDestroy()
    fun addOnMarkerClickListener(onClick: ((id: String) -> Unit))
    /**
     * The fill and outline use separate layer ids over one source id, so removal needs both
     * removeLayerId calls and removeSourceId.
     */
    fun addPolygon(
        listLatLng: List<LatLng>,
        strokeColor: Int,
        fillColor: Int,
        fillLayerId: String,
        lineLayerId: String,
        sourceId: String,
    )
    fun getCameraZoom(zoomCallBack: (zoom: Double) -> Unit)
    fun addOnCameraMoveListener(onCameraMove: () -> Unit)
    fun addOnCameraIdle(onCameraIdle: () -> Unit)
    /**
     * Listener objects, not lambdas, let callers pass the same instance to the matching remove
     * method to detach it.
     */
    fun addOnCameraIsChangingListener(listener: MapView.OnCameraIsChangingListener)
    fun addOnCameraDidChangeListener(listener: MapView.OnCameraDidChangeListener)

    fun removeOnCameraIsChangingListener(listener: MapView.OnCameraIsChangingListener)
    fun removeOnCameraDidChangeListener(listener: MapView.OnCameraDidChangeListener)
    /**
     * Each getter delivers its answer through a callback rather than a return value.
     */
    fun getMyLocation(myLocationCallBack: (location: LatLng) -> Unit)
    fun getCameraPosition(positionCallBack: (position: LatLng) -> Unit)
    fun getInfoWindowView(markerIconId: String, infoWindowCallback: ((view: View) -> Unit))
    fun addOnMapClickListener(onMapClick: ((position: LatLng) -> Unit))

    fun toggleInfoWindow(markerIconId: String, isEnable: Boolean)

    fun addOnCameraMoveStarted(onCameraMove: ((reason: Int) -> Unit))

    fun enableLocationPlugin(isTrackingGps: Boolean = false)

    companion object {
        const val DEFAULT_ANIMATE_CAM_DURATION = 700L
    }

    fun setInfoWindowAdapter(layoutRes: Int)

    /**
     * drawPolyLine and drawPolyLineDash share one signature and name their own source and layer,
     * which removeLayerId and removeSourceId later undo.
     */
    fun drawPolyLine(
        listLatLng: List<LatLng>,
        color: Int,
        sourceId: String,
        layerId: String
    )

    fun drawPolyLineDash(
        listLatLng: List<LatLng>,
        color: Int,
        sourceId: String,
        layerId: String
    )

    /**
     * Remove a layer before its source, since Mapbox refuses to remove a source that a layer still
     * uses.
     */
    fun removeLayerId(layerId: String)
    fun removeSourceId(sourceId: String)

    fun disableLocationPlugin()

    fun toggleScrollGestures(isEnable: Boolean)
    fun toggleRotate(isEnable: Boolean)
    fun toggleTiltGestures(isEnable: Boolean)
    fun toggleZoomGestures(isEnable: Boolean)

    fun toggleDoubleTapGestures(isEnable: Boolean)

    fun clearMapboxData()

    fun toggleQuickZoomGestures(isEnable: Boolean)
    fun toggleDeselectMarkersOnTap(isEnable: Boolean)

    fun toggleCompass(isEnable: Boolean)

    /**
     * Needs no source or layer id and returns a Boolean; when omitted, width is 5, the colour is a
     * fixed default and zoom is true.
     */
    fun drawPolyline(
        points: List<LatLng>,
        width: Float = 5F,
        color: Int = Color.parseColor("#01904a"),
        zoom: Boolean = true
    ): Boolean

    /**
     * The result is nullable, so callers must handle null as well as true and false.
     */
    fun isDestroyed(): Boolean?

}
