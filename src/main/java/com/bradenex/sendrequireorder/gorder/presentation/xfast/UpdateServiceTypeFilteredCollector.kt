/*
 * Unlike the other filtering collectors here, this one tests each emitted value itself and
 * forwards it only when it reports a type change.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isChangeType

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the value only when the predicate matches. */
class UpdateServiceTypeFilteredCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked for the type argument; a value that is not a GOrderHistory throws
        // ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        if ((value as GOrderHistory<GServiceModel>).isChangeType()) {
            collector.emit(value)
        }
    }
}
