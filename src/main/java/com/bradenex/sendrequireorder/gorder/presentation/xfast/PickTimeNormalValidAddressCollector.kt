/*
 * Forwards only CustomerModel values whose isValidFullAddress check passes and silently skips the
 * rest.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeNormalValidAddressCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of another type throws ClassCastException rather than being skipped.
        if ((value as CustomerModel).isValidFullAddress()) {
            collector.emit(value)
        }
    }
}
