/*
 * Runs the batch-info flow through BatchInfoStatusCollector, so each upstream result emits the
 * same route downstream, flagged valid when some batch has a status other than 4.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.BatchInfo
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatchInfoStatusTransform(
    private val flow: Flow<Result<List<BatchInfo>>>,
    private val routeXfast: RouteXfastDto,
) {
    suspend operator fun invoke(collector: FlowCollector<RouteXfastDto?>) {
        flow.collect(BatchInfoStatusCollector(collector, routeXfast))
    }
}
