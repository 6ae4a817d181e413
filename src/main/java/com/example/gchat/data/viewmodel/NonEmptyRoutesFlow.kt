/*
 * Wraps an upstream flow of route lists so each collection goes through NonEmptyRoutesCollector,
 * meaning downstream collectors never receive an empty list.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyRoutesFlow(
    private val upstream: Flow<List<RouteXfastDto>>,
) : Flow<List<RouteXfastDto>> {
    override suspend fun collect(collector: FlowCollector<List<RouteXfastDto>>) =
        upstream.collect(NonEmptyRoutesCollector(collector))
}
