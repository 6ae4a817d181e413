/*
 * Handles the outcome of a pick-time request. On success, the time goes through
 * PickTimeCheckShift, which receives the new-shift flag read at that moment. On failure, the
 * message is shown and a single null is emitted, so collectors still receive a value.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

internal class PickTimeResult(
    private val viewModel: PickMethodViewModel,
    private val selectedPickAddress: PickAddressModel?
) {
    suspend operator fun invoke(
        collector: FlowCollector<TimeDTO?>,
        result: Result<TimeDTO?>
    ) {
        result.onSuccess {
            val data = viewModel.pickMethodData
            // Null pick method data counts as not new, so the time is emitted unchanged.
            val checkShift = flowOf(data != null && data.isFlowShiftNew).transformLatest { isChecked ->
                PickTimeCheckShift(
                    viewModel,
                    selectedPickAddress,
                    it
                )(this, isChecked)
            }
            collector.emitAll(checkShift)
        }

        result.exceptionOrNull()?.let {
            viewModel.showError(it.message)
            collector.emit(null)
        }

    }
}
