/*
 * Wraps a downstream collector and drops any route whose latCod or lngCod is null, so only routes
 * with both fields set reach it.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import kotlinx.coroutines.flow.FlowCollector

internal class CompleteRouteCollector(
    private val collector: FlowCollector<RouteXfastDto>,
) : FlowCollector<RouteXfastDto> {
    override suspend fun emit(value: RouteXfastDto) {
        if (value.latCod != null && value.lngCod != null) collector.emit(value)
    }
}
