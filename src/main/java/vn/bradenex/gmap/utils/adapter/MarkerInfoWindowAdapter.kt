/*
 * Gives Mapbox an info-window adapter that runs the subclass's addInfoWindow hook, then asks
 * infoWindowCallback for a view keyed by the marker's icon id.
 */
package vn.bradenex.gmap.utils.adapter

import android.view.View
import com.mapbox.mapboxsdk.maps.MapboxMap

abstract class MarkerInfoWindowAdapter {
    var infoWindowCallback: ((id: String) -> View)? = null
    val infoWindowAdapter = MapboxMap.InfoWindowAdapter {
        addInfoWindow()
        // A marker without an icon, or an unset callback, yields no view.
        it.icon?.let { icon ->
            infoWindowCallback?.invoke(icon.id)
        }
    }

    abstract fun addInfoWindow()

}
