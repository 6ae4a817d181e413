/*
 * Forwards a route downstream only when both latCod and lngCod are non-null; a route missing
 * either coordinate is silently dropped.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.FlowCollector

class CheckCodStatusFilter3Collector(
    private val collector: FlowCollector<RouteXfastDto>
): FlowCollector<RouteXfastDto> {
    override suspend fun emit(value: RouteXfastDto) {
        if ( value.latCod!=null && value.lngCod!=null)
            collector.emit(value)
    }

}
