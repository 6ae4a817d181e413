/*
 * A flatMapLatest body that ignores its Unit input and emits the stored routeXfast exactly once,
 * so every upstream signal yields that same route.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class CheckCodStatusFlatMapLatest1(
    private val routeXfast: RouteXfastDto
) {

    suspend operator fun invoke(`$this$flatMapLatest`: FlowCollector<Any?>, it: Unit) {
        return `$this$flatMapLatest`.emitAll(flowOf(routeXfast))
    }
}
