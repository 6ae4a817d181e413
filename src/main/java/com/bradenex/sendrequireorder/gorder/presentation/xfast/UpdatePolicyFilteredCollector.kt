/*
 * Wraps a downstream collector and forwards each emitted value only when the flag fixed at
 * construction is true; otherwise it drops every value.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the value only when the predicate matches. */
class UpdatePolicyFilteredCollector<T>(
    private val collector: FlowCollector<T>,
    private val isUpdateFeeShip: Boolean,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (isUpdateFeeShip) {
            collector.emit(value)
        }
    }
}
