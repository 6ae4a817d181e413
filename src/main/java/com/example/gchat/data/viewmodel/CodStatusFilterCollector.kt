/*
 * Splits incoming RouteXfastDto values by isValidData: invalid ones are posted to
 * model.routeXfastDto and not emitted, valid ones go to the wrapped collector.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.FlowCollector

class CodStatusFilterCollector(
    private val collector: FlowCollector<RouteXfastDto>,
    private val model: MiniChatViewModel
) : FlowCollector<RouteXfastDto> {

    override suspend fun emit(value: RouteXfastDto) {
        if(!value.isValidData) {
            model.routeXfastDto.postValue(value)
        }
        if (value.isValidData) {
            collector.emit(value)
        }
    }
}
