/*
 * Cold flow that collects upstream through NcFilter2Collector, so empty PackagesRoute lists are
 * suppressed while non-empty lists pass through unchanged and in order.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NcFilter2Flow(private val upstream: Flow<List<PackagesRoute>>): Flow<List<PackagesRoute>> {
    override suspend fun collect(collector: FlowCollector<List<PackagesRoute>>) {
        upstream.collect(NcFilter2Collector(collector))
    }


}
