package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts the TextMessages of each untyped list (a null list as an empty one) into RouteXfastDto items before passing it downstream.
 */
internal class MapRouteConvertCollector(
    private val collector: FlowCollector<List<RouteXfastDto>?>,
    private val model: MiniChatViewModel
) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        collector.emit(model.convertToRouteXfastDto(value.orEmpty().filterIsInstance<TextMessage>()))
    }
}
