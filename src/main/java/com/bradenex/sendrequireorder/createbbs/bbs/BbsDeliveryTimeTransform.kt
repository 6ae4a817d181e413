/*
 * Collects a flow of address-list results through BbsDeliveryTimeTransformCollector, turning each
 * successful list into the address matching pickAddressId and reporting failures to the view
 * model.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BbsDeliveryTimeTransform(
    private val flow: Flow<Result<List<PickAddressModel>>>,
    private val pickAddressId: String,
    private val viewModel: CreatePackageBbsViewModel
) {
    suspend fun invoke(collector: FlowCollector<PickAddressModel?>){
        val filterCollector = BbsDeliveryTimeTransformCollector(
            collector = collector,
            pickAddressId = pickAddressId,
            viewModel = viewModel
        )
        // Suspends until the upstream flow completes.
        flow.collect(filterCollector)
    }
}
