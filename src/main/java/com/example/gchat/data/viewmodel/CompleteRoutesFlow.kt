/*
 * On each collection, routes the upstream through CompleteRouteCollector, so downstream only sees
 * routes with both latCod and lngCod set.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CompleteRoutesFlow(
    private val upstream: Flow<RouteXfastDto>,
) : Flow<RouteXfastDto> {
    override suspend fun collect(collector: FlowCollector<RouteXfastDto>) =
        upstream.collect(CompleteRouteCollector(collector))
}
