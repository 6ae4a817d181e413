/*
 * Wraps an upstream coordinate flow so each collection routes every pair through
 * AroundTruckFilterCollector, which drops pairs containing a zero coordinate.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AroundTruckFilter(private val upstream: Flow<Pair<Double, Double>>) : Flow<Pair<Double, Double>> {
    override suspend fun collect(collector: FlowCollector<Pair<Double, Double>>) {
        upstream.collect(AroundTruckFilterCollector(collector))
    }
}
