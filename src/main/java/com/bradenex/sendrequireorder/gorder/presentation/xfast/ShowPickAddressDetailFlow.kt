/*
 * Wraps a source of pickup changes as a flow that yields only those whose pick address differs
 * between the previous and the current state.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPickAddressDetailFlow(
    private val source: Flow<GOrderHistory<GOrderPickup>>
) : Flow<GOrderHistory<GOrderPickup>> {
    /**
     * Every collect starts a new collection of source through a fresh filter.
     */
    override suspend fun collect(collector: FlowCollector<GOrderHistory<GOrderPickup>>) {
        source.collect(
            ShowPickAddressDetailFilterCollector(collector)
        )
    }
}
