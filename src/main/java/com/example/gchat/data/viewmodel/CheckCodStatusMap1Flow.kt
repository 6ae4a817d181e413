/*
 * Wraps a route flow so each collect runs items through CheckCodStatusMap1Collector, which resets
 * mapRouteDto and recomputes isValidData before passing the same route downstream.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckCodStatusMap1Flow(
    private val source: Flow<RouteXfastDto>,
    private val viewModel: MiniChatViewModel
): Flow<RouteXfastDto> {
    override suspend fun collect(collector: FlowCollector<RouteXfastDto>) {
        source.collect(CheckCodStatusMap1Collector(collector,viewModel))
    }
}
