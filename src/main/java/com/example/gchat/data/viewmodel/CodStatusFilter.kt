/*
 * Wraps a RouteXfastDto flow so that each collection passes items through
 * CodStatusFilterCollector, which lets only valid items reach the downstream collector.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CodStatusFilter(
    private val source: Flow<RouteXfastDto>,
    private val model: MiniChatViewModel
) : Flow<RouteXfastDto> {
    override suspend fun collect(collector: FlowCollector<RouteXfastDto>) {
        // A new collector wrapper is built for each collect call.
        source.collect(
            CodStatusFilterCollector(
                collector,
                model
            )
        )
    }
}
