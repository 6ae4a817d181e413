/*
 * Forwards every item of the flow that getRoute returns for the given points, a null list
 * included, and suspends until that flow completes.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import vn.bradenex.gmap.service.model.location.LatLng

/** Emits the whole route built from the given points. */
class LocationFlatMapLatest(
    private val viewModel: NewDetailSessionBBSViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<LatLng>,
        it: List<LatLng>?,
    ) {
        collector.emitAll(viewModel.getRoute(it))
    }
}
