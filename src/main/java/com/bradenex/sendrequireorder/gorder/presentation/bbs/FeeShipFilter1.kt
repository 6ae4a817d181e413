/*
 * Wraps a flow of pick addresses so that each collection sends its values through a
 * FeeShipFilter1Collector. That collector drops the values while the view model's isTypeNC check
 * returns true.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipFilter1(
    private val flow: Flow<PickAddressModel>,
    private val viewModel: GCreateBbsOrderViewModel
): Flow<PickAddressModel> {

    /**
     * A new collector is built on every collect call, and the check runs once per value as it
     * arrives.
     */
    override suspend fun collect(collector: FlowCollector<PickAddressModel>) {
        flow.collect(FeeShipFilter1Collector(collector, viewModel))
    }
}
