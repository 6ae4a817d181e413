/*
 * Collector that asks model.isTypeNC() for every pair it receives and hands the pair unchanged to
 * the wrapped collector only when the answer is true.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import kotlinx.coroutines.flow.FlowCollector

class PickTimeDeliveryTimePairFilterCollector(
    private val collector: FlowCollector<Pair<GOrderPickup, List<GOrderDeliver>>>,
    private val model: GCreateBbsOrderViewModel


    ) : FlowCollector<Pair<GOrderPickup, List<GOrderDeliver>>> {
    override suspend fun emit(value: Pair<GOrderPickup, List<GOrderDeliver>>) {
        // The type is checked per value, so a change in the model takes effect on the next pair;
        // rejected pairs are dropped without notice.
        if (model.isTypeNC()) {
            collector.emit(value)
        }
    }
}
