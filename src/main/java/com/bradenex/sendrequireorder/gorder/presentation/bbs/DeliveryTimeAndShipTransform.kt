/*
 * For each incoming time value, forwards everything from the view model's delayed-address flow,
 * built from the fixed position, the current pick address and that position's delivery state.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the delayed-address flow for the delivery at the given position.
class DeliveryTimeAndShipTransform(
    private val viewModel: GCreateBbsOrderViewModel,
    private val position: Int
) : suspend FlowCollector<Any?>.(Any?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        // The value must be a TimeSelectedModel; any other type makes the cast throw.
        val result = (p2 as TimeSelectedModel)
        p1.emitAll(
            viewModel.actionFlowDelayAddress(
                position,
                viewModel.getPickAddressId(),
                viewModel.getPickAddress().postOfficeId,
                viewModel.deliveryState.value[position]
            )
        )
    }
}
