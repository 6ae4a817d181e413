/*
 * Forwards address-list results downstream and drops each one while viewModel.isTypeNC() is true.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.FlowCollector

internal class BbsDeliveryTimeFilter1Collector(
    private val collector: FlowCollector<Result<List<PickAddressModel>>>,
    private val viewModel: CreateOrderBbsViewModel,
) : FlowCollector<Result<List<PickAddressModel>>> {
    override suspend fun emit(value: Result<List<PickAddressModel>>) {
        // The check runs again for every value, so a change in the view model's state affects
        // later values without restarting the flow.
        if (viewModel.isTypeNC().not()) {
            collector.emit(value)
        }
    }
}
