/*
 * Unwraps a successful Result and emits its list of positions to the collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector
import vn.bradenex.gmap.service.model.location.LatLng

internal class LocationTruckResultTransform {
    suspend operator fun invoke(
        collector: FlowCollector<ArrayList<LatLng>>,
        result: Result<ArrayList<LatLng>>
    ) {
        // A failed result emits nothing and ends silently, so errors never reach downstream.
        if (result.isSuccess) {
            collector.emit(result.getOrThrow())
        }
    }
}
