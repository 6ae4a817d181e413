/*
 * Flow wrapper that sends each string from the source flow through
 * OrderPillarFragmentSetupObserversStringFilterCollector, which passes it downstream only while
 * mIsScanPillar is false.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderPillarFragmentSetupObserversStringFilter(
    private val flow: Flow<String>,
    private val fragment: OrderPillarFragment
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(
                OrderPillarFragmentSetupObserversStringFilterCollector(
                collector = collector,
                fragment,
            )
        )
    }

}
