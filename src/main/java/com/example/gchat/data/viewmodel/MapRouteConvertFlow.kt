/*
 * Wraps an upstream flow of untyped lists. Each collection runs the upstream again and converts
 * every emitted list into RouteXfastDto items through MapRouteConvertCollector and the view model.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapRouteConvertFlow(
    private val upstream: Flow<List<*>?>,
    private val model: MiniChatViewModel
) : Flow<List<RouteXfastDto>?> {
    override suspend fun collect(collector: FlowCollector<List<RouteXfastDto>?>) {
        upstream.collect(MapRouteConvertCollector(collector, model))
    }
}
