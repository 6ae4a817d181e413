/*
 * Wraps a route flow so every collect passes items through CheckCodStatusFilter3Collector,
 * dropping any route whose latCod or lngCod is null.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckCodStatusFilter3Flow(
    private val source: Flow<RouteXfastDto>
): Flow<RouteXfastDto> {
    override suspend fun collect(collector: FlowCollector<RouteXfastDto>) {
        source.collect(CheckCodStatusFilter3Collector(collector))
    }

}
