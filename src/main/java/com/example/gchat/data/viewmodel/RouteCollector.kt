package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.MapRouteDTO
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.FlowCollector

/** Emits the dto with the route attached on success, or the dto unchanged on failure. */
internal class RouteCollector<T>(
    private val collector: FlowCollector<RouteXfastDto>,
    private val codDto: RouteXfastDto,
): FlowCollector<Result<MapRouteDTO>> {
    override suspend fun emit(value: Result<MapRouteDTO>) {
        val take = value
        if(take.isSuccess){
            // Mutates the shared codDto, so every emission is the same instance.
            codDto.mapRouteDto = take.getOrThrow()
            collector.emit(codDto)
        }
        // On failure the error is dropped and codDto is emitted unchanged, so each result yields
        // one item.
        take.exceptionOrNull()?.let {
            collector.emit(codDto)
        }
    }
}
