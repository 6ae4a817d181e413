/*
 * Maps each delivery list to a Boolean, read from the view model's shift flag, its current pickup
 * address, the first delivery and the time.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidCheckShiftX
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import kotlinx.coroutines.flow.FlowCollector

class ShiftPkMapCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val timeDTO: TimeDTO?
) : FlowCollector<T> {
    // Emits whether the pickup shift applies to the first delivery of the list.
    override suspend fun emit(value: T) {
        // An empty list makes first() throw NoSuchElementException, but only when isFlowShiftNew()
        // is true.
        val mValue = value as List<GOrderDeliver>
        // && short-circuits, so isValidCheckShiftX and first() run only after isFlowShiftNew()
        // returns true, and the null check on timeDTO comes last.
        collector.emit(
            viewModel.isFlowShiftNew()
                    && isValidCheckShiftX(
                pickAddress = viewModel.pickupState.value.pickAddress,
                delivery = mValue.first()
            )
                    && (timeDTO != null)
        )
    }
}
