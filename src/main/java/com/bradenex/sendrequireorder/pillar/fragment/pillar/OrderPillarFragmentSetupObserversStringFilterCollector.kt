/*
 * Forwards a string downstream only when the view model's mIsScanPillar value is false; while it
 * is true, strings are dropped, not queued.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import kotlinx.coroutines.flow.FlowCollector

class OrderPillarFragmentSetupObserversStringFilterCollector(
    private val collector: FlowCollector<String>,
    private val fragment: OrderPillarFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (!fragment.mViewModel.mIsScanPillar.value) {
            collector.emit(value)
        }
    }

}
