/*
 * Turns each upstream value into an emission of the list it was given, so downstream sees that
 * list's contents as they stand at each item.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import kotlinx.coroutines.flow.FlowCollector

class FeeShipPositionTransformCollector(
    private val collector: FlowCollector<List<Boolean>>,
    private val listStatusFeeShip: List<Boolean> 
) : FlowCollector<Any?> {
    // Every fee item re-emits the shared status list
    override suspend fun emit(value: Any?) {
        // The cast only checks the type: a value that is not a FeeShipItemModel, null included,
        // stops collection before the list is emitted.
        val value = value as FeeShipItemModel
        collector.emit(listStatusFeeShip)
    }
}
