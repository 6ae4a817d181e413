/*
 * Forwards root models to the wrapped collector only when the view model reports isTypeNC, checked
 * on each emit; otherwise values are dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNCFilter1Collector(
    private val collector: FlowCollector<BbsRootModel>,
    private val viewModel: CreateOrderBbsGCViewModel
) : FlowCollector<BbsRootModel> {

    override suspend fun emit(value: BbsRootModel) {
        if (viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
