/*
 * Decides what pick time reaches the collector. Without the new shift flow, the given time is
 * emitted once, unchanged. With it, the view model's check-shift flow is relayed through
 * PickTimeShiftCollector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class PickTimeCheckShift(
    private val viewModel: PickMethodViewModel,
    private val selectedPickAddress: PickAddressModel?,
    private val time: TimeDTO?
) {
    suspend operator fun invoke(
        collector: FlowCollector<TimeDTO?>,
        isFlowShiftNew: Boolean
    ) {
        if (isFlowShiftNew.not()) {
            collector.emit(time)
            return
        }

        val shiftCollector = PickTimeShiftCollector(
            viewModel,
            selectedPickAddress,
            time
        )
        // The selected address must be non-null on this path, because the !! throws otherwise.
        val shifts = viewModel.getCheckShiftX(selectedPickAddress!!, time)

        // transformLatest cancels the shift collector's unfinished work whenever a newer shift
        // value arrives, so only the latest value's result is completed.
        collector.emitAll(
            shifts.transformLatest { shiftsX -> shiftCollector(this, shiftsX) }
        )
    }
}
