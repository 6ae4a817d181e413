/*
 * Unwraps each route Result for the downstream collector.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import kotlinx.coroutines.flow.FlowCollector

internal class RouteTransformCollector(private val collector: FlowCollector<MapRouteDTO?>) :
    FlowCollector<Result<MapRouteDTO>> {
    override suspend fun emit(value: Result<MapRouteDTO>) {
        // A success forwards its route, and a failure forwards null instead of throwing, so each
        // result yields exactly one emission.
        if (value.isSuccess) collector.emit(value.getOrThrow())
        if (value.exceptionOrNull() != null) collector.emit(null)
    }
}
