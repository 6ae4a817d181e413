/*
 * Wraps a collector and forwards each value only when isUpdateFeeShip is true; otherwise every
 * value is dropped.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

class UpdatePolicyFeeShipCollector<T>(
    private val downstream: FlowCollector<T>,
    private val isUpdateFeeShip: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (isUpdateFeeShip)
            downstream.emit(value)
    }
}
