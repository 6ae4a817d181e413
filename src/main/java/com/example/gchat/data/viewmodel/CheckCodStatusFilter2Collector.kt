package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.FlowCollector

class CheckCodStatusFilter2Collector(
    private val collector: FlowCollector<RouteXfastDto>,
    private val viewModel: MiniChatViewModel
): FlowCollector<RouteXfastDto> {

    override suspend fun emit(value: RouteXfastDto) {
        // Invalid routes are published to the view model instead of passing downstream
        if (!value.isValidData) {
            viewModel.routeXfastDto.postValue(value)
        }
        // Valid routes continue downstream, so each value goes to exactly one place: the view
        // model or the collector.
        if (value.isValidData) {
            collector.emit(value)
        }
    }
}
