/*
 * Chooses which time to emit once a check-shift response arrives.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow

internal class PickTimeShiftCollector(
    private val viewModel: PickMethodViewModel,
    private val selectedPickAddress: PickAddressModel?,
    private val time: TimeDTO?
) {
    suspend operator fun invoke(
        collector: FlowCollector<TimeDTO?>,
        shifts: TimeDTO?
    ) {
        // The branches are checked in order. A packageType equal to 3 fetches getShiftPk and
        // passes its result, together with the original time, to PickTimeTransform. A non-empty
        // timeModels list emits the response itself. Anything else, including a null response,
        // falls back to the original time.
        val newTime: Flow<TimeDTO?> = when {
            shifts?.packageType == 3 -> {
                // The !! requires a non-null selected address here.
                val shiftPk = viewModel.getShiftPk(selectedPickAddress!!, time)
                flow { PickTimeTransform(shiftPk, time)(this) }
            }
            shifts?.timeModels.isNullOrEmpty().not() -> flowOf(shifts)
            else -> flowOf(time)
        }
        collector.emitAll(newTime)
    }
}
