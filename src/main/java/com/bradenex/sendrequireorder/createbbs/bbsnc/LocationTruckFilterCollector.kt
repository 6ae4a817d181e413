/*
 * Wraps a downstream collector and passes on only coordinate pairs in which neither value is
 * exactly zero.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

class LocationTruckFilterCollector(
    private val collector: FlowCollector<Pair<Double, Double>>
) : FlowCollector<Pair<Double, Double>> {
    override suspend fun emit(value: Pair<Double, Double>) {
        // For example, (21.0, 0.0) is dropped, while (21.0, 105.8) is forwarded.
        val isValidLocation = value.first != 0.0 && value.second != 0.0
        if (isValidLocation) {
            collector.emit(value)
        }
    }
}
