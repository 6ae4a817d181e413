/*
 * On each View event, takes the view model's packages marked isScanPillar and emits them
 * downstream; when none are marked, the event produces no emission at all.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import android.view.View
import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.FlowCollector

class OrderPillarFragmentSetupEventsCollector(
    private val collector: FlowCollector<List<Package>>,
    private val fragment: OrderPillarFragment
) : FlowCollector<View> {
    override suspend fun emit(value: View) {
        if (fragment.mViewModel.originList.filter { it.isScanPillar }.isNotEmpty()) {
            collector.emit(fragment.mViewModel.originList.filter { it.isScanPillar })
        }
    }

}
