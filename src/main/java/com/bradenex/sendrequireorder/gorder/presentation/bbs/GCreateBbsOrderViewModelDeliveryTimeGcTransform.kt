/*
 * Collects an upstream flow of pick-address list results. Through the Gc collector, it sends the
 * address whose id matches pickAddressId, or null if none matches, to the given collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GCreateBbsOrderViewModelDeliveryTimeGcTransform(transformFlow: Flow<Result<List<PickAddressModel>>>,
                                                      private val pickAddressId: String?,
                                                      private val viewModel: GCreateBbsOrderViewModel) {
    private val transformFlow: Flow<Result<List<PickAddressModel>>> = transformFlow

    suspend operator fun invoke(collector: FlowCollector<PickAddressModel?>) {
        // Each invocation collects the upstream again with a fresh collector and suspends until
        // that flow completes.
        transformFlow.collect(GCreateBbsOrderViewModelDeliveryTimeGcCollector(collector,pickAddressId,viewModel))
    }
}
