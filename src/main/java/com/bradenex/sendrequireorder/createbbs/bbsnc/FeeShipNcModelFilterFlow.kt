/*
 * Wraps an upstream BbsRootModel flow so that each collection routes values through a
 * FeeShipNcModelFilterCollector built with the view model.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNcModelFilterFlow(
    private val flow: Flow<BbsRootModel>,
    private val viewModel: CreateOrderBbsViewModel
) : Flow<BbsRootModel> {
    override suspend fun collect(collector: FlowCollector<BbsRootModel>) {
        // A new wrapper collector is created on every collect call, so separate collections do not
        // share one instance.
        flow.collect(
            FeeShipNcModelFilterCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
