/*
 * Wraps a flow of pickup and delivery-list pairs so that collecting it drives the upstream through
 * PickTimeDeliveryTimePairFilterCollector, which passes pairs on only while the model reports the
 * NC type.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeDeliveryTimePairFilter(
    private val upstream: Flow<Pair<GOrderPickup, List<GOrderDeliver>>>,
    private val model: GCreateBbsOrderViewModel
) : Flow<Pair<GOrderPickup, List<GOrderDeliver>>> {
    override suspend fun collect(collector: FlowCollector<Pair<GOrderPickup, List<GOrderDeliver>>>) {
        // Each call to collect starts a new upstream collection with a new filtering collector.
        upstream.collect(
            collector = PickTimeDeliveryTimePairFilterCollector(
                collector,
                model
            )
        )
    }
}
