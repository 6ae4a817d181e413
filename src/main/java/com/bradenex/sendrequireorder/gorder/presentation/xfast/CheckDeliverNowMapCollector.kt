/*
 * Maps each upstream value to a Boolean and forwards it to the wrapped collector.
 * CheckDeliverNowMapFlow builds one of these for each collection.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidCheckShiftX
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

internal class CheckDeliverNowMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val pickTime: TimeSelectedModel?,
    private val viewModel: GCreateXfastOrderViewModel
) : FlowCollector<Any?> {
    // Delivering now only applies to service type 3 on the new shift flow, checked against the first delivery
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The value must be a non-empty List<GOrderDeliver> and pickupState must hold a
        // GOrderPickup, or the casts or first() throw. Because && short-circuits, neither cast
        // runs once the service type or flow check fails.
        collector.emit(pickTime?.serviceType == 3 && viewModel.isFlowShiftNew() && isValidCheckShiftX((viewModel.pickupState.value as GOrderPickup).pickAddress, (value as List<GOrderDeliver>).first()))
    }

}
