/*
 * Wraps a flow of pick-address results so that collecting it routes every upstream value through
 * BbsDeliveryTimeFilterCollector, which drops values while the view model's isTypeNC returns true.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BbsDeliveryTimeFilterFlow(
    private val flow: Flow<Result<List<PickAddressModel>>>,
    private val viewModel: CreatePackageBbsViewModel
) : Flow<Result<List<PickAddressModel>>>{
    override suspend fun collect(collector: FlowCollector<Result<List<PickAddressModel>>>) {
        val emitter = BbsDeliveryTimeFilterCollector(
            collector = collector,
            viewModel = viewModel
        )
        flow.collect(emitter)
    }
}
