/*
 * Wraps a route flow so each collect goes through CheckCodStatusFilter2Collector, which posts
 * invalid routes to viewModel.routeXfastDto and forwards only valid ones.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckCodStatusFilter2Flow(
    private val source: Flow<RouteXfastDto>,
    private val viewModel: MiniChatViewModel
): Flow<RouteXfastDto> {

    override suspend fun collect(collector: FlowCollector<RouteXfastDto>) {
        source.collect(CheckCodStatusFilter2Collector(collector, viewModel))
    }
}
