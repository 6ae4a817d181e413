/*
 * Filters an upstream flow of coordinate pairs by collecting it through
 * LocationTruckFilterCollector, so pairs containing a zero coordinate never reach the caller.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationTruckFilterFlow(
    private val flow: Flow<Pair<Double, Double>>
) : Flow<Pair<Double, Double>> {
    override suspend fun collect(collector: FlowCollector<Pair<Double, Double>>) {
        flow.collect(LocationTruckFilterCollector(collector))
    }
}
