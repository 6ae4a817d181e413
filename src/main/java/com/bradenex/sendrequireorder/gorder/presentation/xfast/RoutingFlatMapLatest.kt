/*
 * Forwards every value from the repository's connect-point check for the given raw request into
 * the supplied collector. It suspends until the check flow completes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RoutingFlatMapLatest constructor(
    private val viewModel: GCreateXfastOrderViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        raw: CheckConnectPointRaw
    ) {
        collector.emitAll(viewModel.packageRepository.checkConnectPoint(raw))
    }
}
