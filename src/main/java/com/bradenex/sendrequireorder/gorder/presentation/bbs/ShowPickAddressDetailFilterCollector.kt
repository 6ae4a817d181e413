/*
 * Forwards a value downstream only when the hashCodePickAddress results of its previous and
 * current pick addresses differ.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress

import kotlinx.coroutines.flow.FlowCollector

// Passes a history on only when its pick address has changed.
class ShowPickAddressDetailFilterCollector<T>(private val unsafeFlow: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for anything but a GOrderHistory, and the
        // GOrderPickup type argument is not checked at runtime.
        value as GOrderHistory<GOrderPickup>
        // Two addresses with equal hashes count as unchanged, so that value is dropped.
        if (value.previous.pickAddress.hashCodePickAddress() != value.current.pickAddress.hashCodePickAddress()) {
            unsafeFlow.emit(value)
        }
    }
}
