package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.BatchInfo
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.FlowCollector

class BatchInfoCollector(
    private val collector: FlowCollector<RouteXfastDto?>,
    private val listXfastDto: List<RouteXfastDto>,
) : FlowCollector<Result<List<BatchInfo>>> {

    // Emits the route matching the first batch not in status 4, or null when there is none.
    override suspend fun emit(value: Result<List<BatchInfo>>) {
        // A failed Result is treated like an empty list.
        value.getOrNull()?.filter { it.status != 4 }?.map { it.batchId }?.firstOrNull()?.let {
            // When no route has that batchId, also yields null, so the elvis branch emits null
            // too.
            listXfastDto.firstOrNull { it1 -> it1.batchId == it }?.also { dto->
                dto.isValidData = true
                collector.emit(dto)
            }
        } ?: run {
            collector.emit(null)
        }
    }
}
