/*
 * Invoking it collects the request-parameter flow through the prepaid collector, so each
 * successful lookup is forwarded to the given collector, in upstream order.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.sendrequireorder.pillar.data.PrepaidModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetPrepaidModelTransform(
    private val flow: Flow<RequestParam>,
    private val viewModel: OrderPillarViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PrepaidModel>) {
        flow.collect(GetPrepaidModelCollector(collector, viewModel))
    }
}
