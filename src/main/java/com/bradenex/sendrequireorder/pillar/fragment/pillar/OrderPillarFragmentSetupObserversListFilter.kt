/*
 * Flow wrapper that routes each list from the source flow through
 * OrderPillarFragmentSetupObserversListFilterCollector, which refreshes the fragment's empty-state
 * views and forwards only non-empty lists downstream.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderPillarFragmentSetupObserversListFilter(
    private val flow: Flow<List<Package>>,
    private val fragment: OrderPillarFragment
) : Flow<List<Package>> {
    override suspend fun collect(collector: FlowCollector<List<Package>>) {
        flow.collect(
                OrderPillarFragmentSetupObserversListFilterCollector(
                collector = collector,
                fragment,
            )
        )
    }

}
