/*
 * Turns a flow of View events into a flow of package lists: when invoked with a downstream
 * collector, it collects the source flow through OrderPillarFragmentSetupEventsCollector, which
 * decides per event what to emit.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import android.view.View
import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderPillarFragmentSetupEventsTransform(
    private val flow: Flow<View>,
    private val fragment: OrderPillarFragment
) : suspend (FlowCollector<List<Package>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Package>>) {
        flow.collect(
                OrderPillarFragmentSetupEventsCollector(
                collector = collector,
                fragment,
            )
        )
    }

}
