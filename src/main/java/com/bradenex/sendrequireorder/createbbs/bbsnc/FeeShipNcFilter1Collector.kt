/*
 * Forwards each BbsRootModel downstream only while the view model's isTypeNC check holds, dropping
 * the rest.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNcFilter1Collector(
    private val collector: FlowCollector<BbsRootModel>,
    private val viewModel: CreateOrderBbsViewModel
) : FlowCollector<BbsRootModel> {
    override suspend fun emit(value: BbsRootModel) {
        // Evaluated at each emission, not once when collection starts.
        if (viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
