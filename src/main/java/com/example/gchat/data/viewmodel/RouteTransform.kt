/*
 * Collects a flow of route results into a collector of route dtos. Each success stores its route
 * on the shared dto and emits it, and each failure emits the dto as it is.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.MapRouteDTO
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RouteTransform(
    private val thisTransform: Flow<Result<MapRouteDTO>>,
    private val codDto: RouteXfastDto,
) {
    suspend operator fun invoke(collector: FlowCollector<RouteXfastDto>) {
        // The same dto object is changed and emitted for every result, so a failure after a
        // success still carries the last route.
        thisTransform.collect(
            RouteCollector<RouteXfastDto>(collector, codDto)
        )
    }
}
