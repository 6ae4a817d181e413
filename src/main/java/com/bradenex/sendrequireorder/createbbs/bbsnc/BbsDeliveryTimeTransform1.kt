/*
 * Collects an address-list result flow through BbsDeliveryTimeTransform1Collector, which turns
 * each result into the address whose id matches pickAddressId, or into null.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BbsDeliveryTimeTransform1(
    private val flow: Flow<Result<List<PickAddressModel>>>,
    private val pickAddressId: String?,
    private val viewModel: CreateOrderBbsViewModel,
) {
    /**
     * Suspends until the upstream flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<PickAddressModel?>) {
        flow.collect(BbsDeliveryTimeTransform1Collector(collector, pickAddressId, viewModel))
    }
}
