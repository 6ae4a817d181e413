/*
 * Filters a coordinate-pair flow, passing on only pairs where neither value is exactly zero.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Location filter flow
class LocationTruckFilterFlow(private val upstream: Flow<Pair<Double, Double>>) : Flow<Pair<Double, Double>> {
    override suspend fun collect(collector: FlowCollector<Pair<Double, Double>>) {
        // Each collect starts a fresh upstream collection.
        upstream.collect(LocationTruckFilterCollector(collector))
    }
}
