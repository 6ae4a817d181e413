/*
 * Collects an address-list result flow and passes to collector the address whose pickAddressId
 * equals picAddressId.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectDeliverTimeAddress(
    flow: Flow<Result<List<PickAddressModel>>>,
    collector: FlowCollector<PickAddressModel?>,
    picAddressId: String,
    viewModel: CreatePackageViewModel
) {
    // Suspends until the flow completes, and each element produces at most one emission.
    flow.collect(DeliverTimeAddressCollector(collector, picAddressId, viewModel))
}
