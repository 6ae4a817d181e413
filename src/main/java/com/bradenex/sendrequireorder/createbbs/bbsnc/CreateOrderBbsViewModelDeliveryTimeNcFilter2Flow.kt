/*
 * Wraps an upstream of package route lists so that each collection skips empty lists. Collectors
 * receive only lists holding at least one route.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelDeliveryTimeNcFilter2Flow(private val upstream: Flow<List<PackagesRoute>>) : Flow<List<PackagesRoute>> {
    override suspend fun collect(collector: FlowCollector<List<PackagesRoute>>) {
        upstream.collect(CreateOrderBbsViewModelDeliveryTimeNcFilter2Collector(collector));
    }
}
