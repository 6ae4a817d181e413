/*
 * Keeps an Android view pinned over a map coordinate. update projects the stored LatLng to screen
 * pixels through the assigned Projection, lets an optional listener adjust that point, then adds a
 * fixed pixel offset and moves the view there. Nothing moves until setProjection has supplied a
 * projection.
 */
package vn.bradenex.gmap.view.markerview

import android.graphics.PointF
import android.view.View
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Projection

class MarkerView(private var latLng: LatLng, val view: View){
    private var projection: Projection? = null
    private var onPositionUpdateListener: OnPositionUpdateListener? = null
    private var detalX = 0
    private var detalY = 0

    constructor(latLng: vn.bradenex.gmap.service.model.location.LatLng, view: View) : this(LatLng(latLng.latitude,latLng.longitude), view)

    fun getLatLng(): LatLng = latLng

    fun setLatLng(latLng: LatLng) {
        this.latLng = latLng
        // Repositions at once, so a new coordinate shows without waiting for a camera change.
        update()
    }

    fun setOnPositionUpdateListener(onPositionUpdateListener: OnPositionUpdateListener?) {
        this.onPositionUpdateListener = onPositionUpdateListener
    }

    fun setProjection(projection: Projection?) {
        this.projection = projection
    }

    /**
     * Replaces the previous offset rather than adding to it; it takes effect on the next update.
     */
    fun addDetal(x: Int, y: Int) {
        this.detalX = x
        this.detalY = y
    }

    fun update() {
        // Without a projection the call does nothing, leaving the view at its last position.
        if (latLng == null || projection == null) return
        var offset = projection!!.toScreenLocation(latLng!!)
        if (onPositionUpdateListener != null) offset = onPositionUpdateListener!!.onUpdate(offset)
        view.x = offset.x + detalX
        view.y = offset.y + detalY
    }

    interface OnPositionUpdateListener {
        fun onUpdate(pointF: PointF): PointF
    }
}
