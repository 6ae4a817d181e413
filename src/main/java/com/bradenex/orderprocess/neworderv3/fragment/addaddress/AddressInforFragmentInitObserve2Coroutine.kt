package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import androidx.core.content.ContextCompat
import com.bradenex.orderprocess.`object`.BoundAddress
import com.bradenex.orderprocess.utils.polygonCenterOfMass

internal class AddressInforFragmentInitObserve2Coroutine(private val fragment: AddressInforFragment) {
    /**
     * Only the first BoundAddress and its first ring are used; an empty list keeps the previous
     * points.
     */
    fun run(list: List<BoundAddress>) {
        if (list.isNotEmpty()) {
            fragment.listLatLngBound.clear()
            val address = list[0]
            address.boundary?.run {
                if (isNotEmpty()) {
                    get(0).forEach { lstLatLngLevel2 ->
                        if (lstLatLngLevel2.size > 1) {
                            // Element 1 becomes the first LatLng argument and element 0 the
                            // second; entries with fewer than two values are skipped.
                            val lst = lstLatLngLevel2[1]!! to lstLatLngLevel2[0]!!
                            val objLatLng = vn.bradenex.gmap.service.model.location.LatLng(lst.first, lst.second)
                            fragment.listLatLngBound.add(objLatLng)
                        }
                    }
                }
            }
        }
        fragment.run {
            // A polygon needs at least three points; with fewer, nothing is drawn and the camera
            // stays.
            if (listLatLngBound.size >= 3) {
                dataBinding.mapview.addPolygon(listLatLngBound, ContextCompat.getColor(requireContext(), com.bradenex.orderprocess.R.color.colorAccent), ContextCompat.getColor(requireContext(), com.bradenex.orderprocess.R.color.colorFillColorMapview), fillLayerId, lineLayerId, sourceId)
                // The camera moves only when a centre of mass is returned.
                polygonCenterOfMass(listLatLngBound)?.run { dataBinding.mapview.animateCameraZoom(this, 16.0) }
            }
        }
    }
}
