/*
 * Runs the batch-info flow through BatchInfoCollector, so each result emits the listed route whose
 * batchId matches the first batch not in status 4, or null.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.BatchInfo
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatchInfoTransform(
    private val flow: Flow<Result<List<BatchInfo>>>,
    private val listXfastDto: List<RouteXfastDto>,
) {
    suspend operator fun invoke(collector: FlowCollector<RouteXfastDto?>) {
        flow.collect(BatchInfoCollector(collector, listXfastDto))
    }
}
