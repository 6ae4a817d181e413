/*
 * Forwards each delivery to the wrapped collector only while the view model's isTypeNC() returns
 * false, checking it anew for every value.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeGCFilterCollector(
    private val collector: FlowCollector<GOrderDeliver>,
    private val viewModel: GCreateBbsOrderViewModel
) : FlowCollector<GOrderDeliver> {
    override suspend fun emit(value: GOrderDeliver) {
        if (!viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
