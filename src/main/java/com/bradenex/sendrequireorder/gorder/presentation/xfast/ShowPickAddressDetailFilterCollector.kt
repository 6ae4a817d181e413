/*
 * Filters a stream of pickup changes, each holding a previous and a current state, before handing
 * them to the wrapped collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress

import kotlinx.coroutines.flow.FlowCollector

class ShowPickAddressDetailFilterCollector(
    private val collector: FlowCollector<GOrderHistory<GOrderPickup>>
) : FlowCollector<GOrderHistory<GOrderPickup>> {
    // Passes on only the changes where the pick address itself changed
    override suspend fun emit(value: GOrderHistory<GOrderPickup>) {
        // Compares the two addresses through hashCodePickAddress, so changes elsewhere in the
        // pickup that leave that hash unchanged are dropped.
        if (value.previous.pickAddress.hashCodePickAddress() != value.current.pickAddress.hashCodePickAddress()) {
            collector.emit(value)
        }
    }
}
