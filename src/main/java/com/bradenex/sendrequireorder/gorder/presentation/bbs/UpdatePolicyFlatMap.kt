/*
 * Acts as a flatMap step that swaps each policy history item for the fee-ship flow chosen by order
 * type and forwards all of that flow's items; the item itself is unused.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class UpdatePolicyFlatMap(
    private val model: GCreateBbsOrderViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        it: GOrderHistory<PolicyModel>
    ) {
        // NC orders use one fee request; otherwise fees are loaded for every delivery position.
        val feeShipNC = if (model.isTypeNC()) model.getFeeShipNC()
        else {
            // Positions are the indices of deliveryState, so three delivery entries give [0, 1,
            // 2].
            model.getFeeShipWithPositionGC(
                model.deliveryState.value.indices.toMutableList(),
                model.getPickAddress()
            )
        }
        collector.emitAll(feeShipNC)
    }
}
