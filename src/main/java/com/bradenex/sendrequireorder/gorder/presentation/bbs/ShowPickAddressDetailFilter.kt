/*
 * Wraps a pick-history flow so each collection passes values through
 * ShowPickAddressDetailFilterCollector, which drops those whose pick address hash is unchanged.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Keeps only the histories whose pick address differs from the previous one.
class ShowPickAddressDetailFilter(private val unsafeTransform: Flow<GOrderHistory<GOrderPickup>>) :
    Flow<GOrderHistory<GOrderPickup>> {
    override suspend fun collect(collector: FlowCollector<GOrderHistory<GOrderPickup>>) {
        // Each collection gets a new filtering collector around its own downstream, so separate
        // collections stay independent.
        unsafeTransform
            .collect(ShowPickAddressDetailFilterCollector(collector))
    }

}
