/*
 * Turns each upstream value into a prepaid lookup: the value is cast to a request parameter and
 * sent to the repository, and only a successful result reaches the downstream collector.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.sendrequireorder.pillar.data.PrepaidModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector

internal class GetPrepaidModelCollector<T : Any>(
    private val collector: FlowCollector<PrepaidModel>,
    private val viewModel: OrderPillarViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.repository.getPrepaid(value as RequestParam).onSuccess {
            collector.emit(it)
        }.onFailure { }
    }
}
