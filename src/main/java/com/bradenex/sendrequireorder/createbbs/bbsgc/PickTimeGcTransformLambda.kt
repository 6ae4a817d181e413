/*
 * Collects the address-list result flow and, for each result, emits the matching pick address or
 * null into the collector it is given, using PickTimeGcTransformCollector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeGcTransformLambda(
    private val flow: Flow<Result<List<PickAddressModel>>>,
    private val pickAddressId: String?,
    private val viewModel: CreateOrderBbsGCViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PickAddressModel?>) {
        // Suspends until the upstream completes; failures shown through the view model do not end
        // the collection.
        flow.collect(
            PickTimeGcTransformCollector(
                collector,
                pickAddressId,
                viewModel
            )
        )
    }
}
