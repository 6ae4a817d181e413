/*
 * Turns each delivery list into one Boolean. It is true only when the view model reports the new
 * shift flow, the pick address and first delivery pass isValidCheckShiftX, and a time is present.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidCheckShiftX
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import kotlinx.coroutines.flow.FlowCollector

class CheckShiftXMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: GCreateXfastOrderViewModel,
    private val timeDTO: TimeDTO?
) : FlowCollector<List<GOrderDeliver>> {
    override suspend fun emit(value: List<GOrderDeliver>) {
        val result = (with(viewModel) {
            // The && chain stops at the first false, so isValidCheckShiftX runs only after
            // isFlowShiftNew passes. value.first() throws on an empty list.
            isFlowShiftNew() && isValidCheckShiftX(
                pickupState.value.pickAddress,
                value.first()
            ) && timeDTO != null
        })
        collector.emit(result)
    }

}
