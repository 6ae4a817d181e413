/*
 * Turns a Unit trigger into the flow from createDraftOrderWithList, built from the model's current
 * delivery list, pickup and policy state, and forwards every value downstream.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Save order to draft
 * @property [model] is instance GCreateXfastOrderViewModel
 */
class SaveOrderDraftFlatMap(
    private val model: GCreateXfastOrderViewModel,
) {

    suspend fun invoke(collector: FlowCollector<Any?>, unit: Unit){

        val processDraft = model
            .createDraftOrderWithList(
            model.deliveryState.value.toMutableList(),
            model.gOrderPickup,
            model.policyState.value)
        collector.emitAll(processDraft)
    }
}
