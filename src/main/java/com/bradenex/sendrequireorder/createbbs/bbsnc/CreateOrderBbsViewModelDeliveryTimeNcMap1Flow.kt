/*
 * Turns a flow of routes items into a flow of their package lists. A new mapping collector is
 * created on each collect call, so every collector gets its own upstream run.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBbsViewModelDeliveryTimeNcMap1Flow(private val upstream: Flow<RoutesItem>) : Flow<List<PackagesRoute>> {
    override suspend fun collect(collector: FlowCollector<List<PackagesRoute>>) {
        upstream.collect(CreateOrderBbsViewModelDeliveryTimeNcMap1Collector(collector));
    }
}
