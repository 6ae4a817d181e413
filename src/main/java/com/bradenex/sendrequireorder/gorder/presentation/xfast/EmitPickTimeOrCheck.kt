/*
 * Runs a pick time through the shift check only when check is set; each check result is then
 * resolved by emitPickTime, and otherwise the time is emitted unchanged.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun FlowCollector<TimeDTO?>.emitPickTimeOrCheck(
    time: TimeDTO?,
    viewModel: GCreateXfastOrderViewModel,
    check: Boolean
) {
    // transformLatest cancels the emitPickTime work for an older check result once a newer result
    // arrives.
    return if (check) emitAll(
        viewModel.getCheckShiftX(
            time
        ).transformLatest<TimeDTO?, TimeDTO?> { value -> emitPickTime(viewModel, time, value) }
    ) else emit(time)
}
