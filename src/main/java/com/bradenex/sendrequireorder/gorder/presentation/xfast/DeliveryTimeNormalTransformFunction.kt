/*
 * Collects a source flow of pick address list results and passes each one through
 * DeliveryTimeNormalTransformCollector. The given collector then receives the address matching
 * pickAddressId, or null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNormalTransformFunction(
    private val sourceFlow: Flow<Result<List<PickAddressModel>>>,
    private val pickAddressId: String,
    private val viewModel: GCreateXfastOrderViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PickAddressModel?>) {
        // Suspends until sourceFlow completes; each invocation collects it again with a fresh
        // collector.
        sourceFlow.collect(
            DeliveryTimeNormalTransformCollector(
                collector,
                pickAddressId,
                viewModel
            )
        )
    }
}
