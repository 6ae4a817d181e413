/*
 * Wraps the given error in a failed Result and emits it, so collectors receive the failure as a
 * value rather than as an exception.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import vn.bradenex.gmap.service.model.location.LatLng

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal class AroundTruckCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Result<ArrayList<LatLng>>>,
        e: Throwable,
    ) {
        collector.emit(Result.failure(e))
    }
}
