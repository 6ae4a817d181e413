/*
 * Forwards every result of the view model's around-truck lookup for the given latitude and
 * longitude into the caller's collector, in order.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import vn.bradenex.gmap.service.model.location.LatLng

// Internal helpers

internal suspend fun emitAroundTruck(
    collector: FlowCollector<Result<ArrayList<LatLng>>>,
    pair: Pair<Double, Double>,
    viewModel: CreatePackageBbsViewModel,
    lat: Double,
    lng: Double
) {
    // emitAll suspends until the lookup flow completes, so this returns only after its last
    // result.
    collector.emitAll(viewModel.getAroundTruck(lat, lng))
}
