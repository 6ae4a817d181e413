/*
 * Adapts the onClick lambda to OnMarkerThrottleClickListener by forwarding each id passed to
 * onSingleClick.
 */
package vn.bradenex.gmap.view

import vn.bradenex.gmap.utils.OnMarkerThrottleClickListener

class MapViewAddOnMarkerClickListener11(private val onClick: (String) -> Unit) :
    OnMarkerThrottleClickListener() {

    override fun onSingleClick(id: String) {
        onClick.invoke(id)
    }
}
