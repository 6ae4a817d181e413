/*
 * A flow that passes on only the non-empty package route lists from the upstream, so downstream
 * never sees an empty list; each collect collects the upstream again.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GCreateBbsOrderViewModelDeliveryTimeNcNonEmpty(transformFlow: Flow<List<PackagesRoute>>) : Flow<List<PackagesRoute>> {
    private val transformFlow: Flow<List<PackagesRoute>> = transformFlow

    override suspend fun collect(collector: FlowCollector<List<PackagesRoute>>) {
        transformFlow.collect(GCreateBbsOrderViewModelDeliveryTimeNcNonEmptyCollector(collector))
    }

}
