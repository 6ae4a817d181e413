/*
 * Wraps a flow of pick-address list results, dropping each one, success or failure alike, while
 * the view model reports NC type.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeResultFilterFlow(
    private val upstream: Flow<Result<List<PickAddressModel>>>,
    private val viewModel: GCreateBbsOrderViewModel
) : Flow<Result<List<PickAddressModel>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<PickAddressModel>>>) {
        // The NC check runs per emitted result, not once per collection.
        upstream.collect(DeliveryTimeResultFilterCollector(collector, viewModel))
    }
}
