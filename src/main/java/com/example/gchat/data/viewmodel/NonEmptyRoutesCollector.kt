/*
 * Forwards route lists to the wrapped collector only when they hold at least one route; empty
 * lists are dropped without notice.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyRoutesCollector(
    private val collector: FlowCollector<List<RouteXfastDto>>,
) : FlowCollector<List<RouteXfastDto>> {
    override suspend fun emit(value: List<RouteXfastDto>) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
