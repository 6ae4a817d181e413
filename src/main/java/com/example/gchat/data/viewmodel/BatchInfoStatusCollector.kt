package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.BatchInfo
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.FlowCollector

class BatchInfoStatusCollector(
    private val collector: FlowCollector<RouteXfastDto?>,
    private val routeXfast: RouteXfastDto,
) : FlowCollector<Result<List<BatchInfo>>> {

    // Always emits the route; it is marked valid when some batch is not in status 4.
    override suspend fun emit(value: Result<List<BatchInfo>>) {
        // A failed Result is treated like an empty list.
        value.getOrNull()?.filter { it.status != 4 }?.map { it.batchId }?.firstOrNull()
            .also {
                if (it != null) {
                    // Only ever set, never cleared, so once valid this route stays valid on later
                    // emissions.
                    routeXfast.isValidData = true
                }
            }
        collector.emit(routeXfast)
    }
}
