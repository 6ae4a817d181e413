/*
 * Collecting this flow passes each order delivery through the filter collector, so deliveries
 * reach the collector only while the view model is not of type NC.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowDeliveryTimeGcFilterFlow(
    private val upstream: Flow<OrderDelivery>,
    private val viewModel: CreateOrderBbsViewModel,
) : Flow<OrderDelivery> {
    override suspend fun collect(collector: FlowCollector<OrderDelivery>) {
        // Dropped deliveries are skipped, not buffered.
        upstream.collect(ShowDeliveryTimeGcFilterCollector(collector, viewModel))
    }
}
