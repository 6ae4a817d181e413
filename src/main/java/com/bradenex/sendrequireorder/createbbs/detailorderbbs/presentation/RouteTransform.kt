/*
 * Turns a flow of route results into nullable routes by collecting it through
 * RouteTransformCollector, which maps failures to null.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RouteTransform(private val flow: Flow<Result<MapRouteDTO>>) {
    suspend operator fun invoke(collector: FlowCollector<MapRouteDTO?>) {
        flow.collect(RouteTransformCollector(collector))
    }
}
