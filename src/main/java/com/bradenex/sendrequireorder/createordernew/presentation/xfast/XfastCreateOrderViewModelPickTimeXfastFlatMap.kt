package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Loads the Xfast pick times for the given request and forwards them.
 */
internal suspend fun emitPickTimeXfast(
    viewModel: XfastCreateOrderViewModel,
    collector: FlowCollector<Any?>,
    param: RequestParam,
) {
    // This suspends until the flow built around the repository call completes, forwarding its
    // values.
    collector.emitAll(flowFromSuspend { viewModel.packageRepository.getPickTimeXFast(param) })
}
