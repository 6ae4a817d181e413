/*
 * Turns each customer from the source into a pick time RequestParam, reading the current delivery
 * state for every customer rather than once.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.pickTimeBbsParams
import com.bradenex.sendrequireorder.utils.toDoubleDefault

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds pick time params from each customer and the summed original weight of all deliveries.
 */
internal class PickTimeGcParamsFlow(
    private val source: Flow<CustomerModel>,
    private val viewModel: GCreateBbsOrderViewModel,
) : Flow<RequestParam> {
    override suspend fun collect(collector: FlowCollector<RequestParam>) {
        // The weight is recomputed per customer, and a null originalWeight adds 0.0, so deliveries
        // converting to 1.5 and 2.0 plus one null sum to 3.5, while an empty list gives 0.0.
        source.collect { value ->
            collector.emit(
                value.pickTimeBbsParams(viewModel._deliveryState.value.sumOf { it.productModel.originalWeight?.toDoubleDefault() ?: 0.0 }),
            )
        }
    }
}
