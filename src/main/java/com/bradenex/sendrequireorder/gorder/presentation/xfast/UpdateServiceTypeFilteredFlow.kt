/*
 * Passes on only those service order histories that report a type change. Each collect wraps the
 * downstream collector in an UpdateServiceTypeFilteredCollector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Filters by predicate. */
class UpdateServiceTypeFilteredFlow(
    private val source: Flow<GOrderHistory<GServiceModel>>,
) : Flow<GOrderHistory<GServiceModel>> {

    override suspend fun collect(
        collector: FlowCollector<GOrderHistory<GServiceModel>>,
    ) {
        // Items are checked one at a time, so emission order is preserved among those that pass.
        source.collect(
            UpdateServiceTypeFilteredCollector(
                collector = collector,
            )
        )
    }
}
