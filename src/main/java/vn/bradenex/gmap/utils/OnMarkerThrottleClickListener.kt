/*
 * A marker click listener that passes at most one click per minClickInterval milliseconds to
 * onSingleClick, timed on the elapsed-realtime clock.
 */
package vn.bradenex.gmap.utils

import android.os.SystemClock
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.maps.MapboxMap

abstract class OnMarkerThrottleClickListener(
    private val minClickInterval: Long = 1000L
) : MapboxMap.OnMarkerClickListener {
    private var mLastClickTime: Long = 0

    override fun onMarkerClick(marker: Marker): Boolean {
        val currentTimeMillis = SystemClock.elapsedRealtime()
        // Clicks arriving within minClickInterval of the last handled one are swallowed
        if (currentTimeMillis - mLastClickTime <= minClickInterval) return true
        mLastClickTime = currentTimeMillis
        // A marker without an icon yields an empty id, and returning true consumes every click,
        // including throttled ones.
        onSingleClick(marker.icon?.id ?: "")
        return true
    }

    abstract fun onSingleClick(id: String)
}
