package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Package type 3 switches to the shift flow; otherwise emits [value] when it has time models, else [time].
 */
internal suspend fun FlowCollector<TimeDTO?>.emitPickTime(
    viewModel: GCreateXfastOrderViewModel,
    time: TimeDTO?,
    value: TimeDTO?
) {
    // packageType 3 wins even when time models are present; the shift flow runs to completion, and
    // its empty results fall back to time.
    return if (value?.packageType == 3) emitAll(
        timeFlowWith(viewModel.getShiftPk(time), time)
    ) else if (value?.timeModels.isNullOrEmpty()) emit(time) else emit(value)
}
