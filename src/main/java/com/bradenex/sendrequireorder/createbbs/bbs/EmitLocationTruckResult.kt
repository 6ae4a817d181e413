/*
 * Emits the truck-location list from a successful result; a failed result emits nothing and is
 * dropped without throwing.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector
import vn.bradenex.gmap.service.model.location.LatLng

internal suspend fun emitLocationTruckResult(
    collector: FlowCollector<ArrayList<LatLng>>,
    result: Result<ArrayList<LatLng>>
) {
    if (result.isSuccess) {
        collector.emit(result.getOrThrow())
    }
}
