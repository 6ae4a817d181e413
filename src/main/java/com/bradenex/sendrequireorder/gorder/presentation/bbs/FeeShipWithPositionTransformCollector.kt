/*
 * For each incoming value, emits the same listStatusFeeShip object downstream and ignores the
 * value itself.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

class FeeShipWithPositionTransformCollector<T>(
    private val collector: FlowCollector<List<Boolean>>,
    private val listStatusFeeShip: MutableList<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // No copy is made, so receivers share the list and see any later changes to it.
        collector.emit(listStatusFeeShip)
    }
}
