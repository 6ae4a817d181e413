/*
 * Gates a flow of service order histories on a reload flag fixed at construction. Each collect
 * routes the source through an UpdateServiceReloadFilteredCollector, so a false flag yields no
 * items.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Filters by predicate. */
class UpdateServiceReloadFilteredFlow(
    private val source: Flow<GOrderHistory<GServiceModel>>,
    private val isReloadData: Boolean,
) : Flow<GOrderHistory<GServiceModel>> {

    override suspend fun collect(
        collector: FlowCollector<GOrderHistory<GServiceModel>>,
    ) {
        // The source is still collected fully when the flag is false; only the forwarding is
        // skipped.
        source.collect(
            UpdateServiceReloadFilteredCollector(
                collector = collector,
                isReloadData = isReloadData,
            )
        )
    }
}
