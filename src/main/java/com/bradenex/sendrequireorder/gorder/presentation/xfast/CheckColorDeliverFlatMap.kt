/*
 * Replaces each upstream item with the flow returned by getPickTimeDeliveryTimeAndFeeShip and
 * forwards all its values to the collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Request pick time, delivery time and delivery fee again
 */
class CheckColorDeliverFlatMap(
    private val model: GCreateXfastOrderViewModel
) {

    suspend fun invoke(collector: FlowCollector<Any?>, result: Result<*>){

        val branchDeliver =
            model.getPickTimeDeliveryTimeAndFeeShip()
        // emitAll suspends until that flow completes, so every value reaches the collector before
        // invoke returns.
        collector.emitAll(branchDeliver)
    }
}
