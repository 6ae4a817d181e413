/*
 * Wraps a delivery flow so that collecting it collects the source through
 * DeliveryTimeGCFilterCollector, dropping values while isTypeNC() is true.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeGCFilterFlow(
    private val source: Flow<GOrderDeliver>,
    private val viewModel: GCreateBbsOrderViewModel
) : Flow<GOrderDeliver> {
    override suspend fun collect(collector: FlowCollector<GOrderDeliver>) {
        source.collect(DeliveryTimeGCFilterCollector(collector, viewModel))
    }
}
