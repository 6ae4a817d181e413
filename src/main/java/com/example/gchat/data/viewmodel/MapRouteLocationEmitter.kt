/*
 * Forwards every value of getLocationCod(route) to the collector, suspending until that flow
 * completes.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun MiniChatViewModel.emitLocationCodRoute(
    collector: FlowCollector<Any?>,
    route: RouteXfastDto
) {
    collector.emitAll(getLocationCod(route))
}
