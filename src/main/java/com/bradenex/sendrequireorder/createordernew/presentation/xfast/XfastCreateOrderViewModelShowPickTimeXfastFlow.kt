package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Flow chọn thời gian lấy hàng
 *
 * Loads the pick times when the list is null or empty, otherwise reuses the current pick time
 */
suspend fun XfastCreateOrderViewModel.emitPickTime(
    collector: FlowCollector<Any?>,
    pickAddressId: String,
    result: List<*>?
) {
    // Only whether result has items matters. Its element type is never inspected.
    collector.emitAll(
        if (result.isNullOrEmpty()) {
            getPickTimeXfast(pickAddressId)
        } else {
            flowOf(getPickTime())
        }
    )
}
