/*
 * Passes a route list to the view model's getBatchInfo and re-emits every value of the returned
 * flow into the given collector, suspending until that flow completes.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class BatchInfoFlatMapper(
    private val viewModel: MiniChatViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        list: List<RouteXfastDto>,
    ) {
        val batchInfoFlow = viewModel.getBatchInfo(list)
        collector.emitAll(batchInfoFlow)
    }
}
