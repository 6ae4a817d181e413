/*
 * Mutates each route in place and forwards the same object: mapRouteDto is cleared and isValidData
 * is recomputed from the pick-time check.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.FlowCollector

class CheckCodStatusMap1Collector(
    private val collector: FlowCollector<RouteXfastDto>,
    private val viewModel: MiniChatViewModel
): FlowCollector<RouteXfastDto> {
    override suspend fun emit(value: RouteXfastDto) {
        value.mapRouteDto = null
        // CheckCodStatusFilter2Collector later branches on this flag.
        value.isValidData = viewModel.isValidPickTime(value.dateToDelayPick,value.pickTime)
        collector.emit(value)
    }
}
