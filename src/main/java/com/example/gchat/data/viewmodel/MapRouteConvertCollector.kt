package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each untyped list into RouteXfastDto items before passing it downstream.
 */
internal class MapRouteConvertCollector(
    private val collector: FlowCollector<List<RouteXfastDto>?>,
    private val model: MiniChatViewModel
) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        collector.emit(model.convertToRouteXfastDto(value))
    }
}
