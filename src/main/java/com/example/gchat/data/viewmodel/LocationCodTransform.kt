/*
 * Collects a flow of Result<CodLocation?> values through LocationCodTransformCollector, which
 * writes each result onto the single route cod and emits that route.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.CodLocation
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationCodTransform(
    private val flow: Flow<Result<CodLocation?>>,
    private val cod: RouteXfastDto,
) {
    suspend operator fun invoke(collector: FlowCollector<RouteXfastDto>) =
        flow.collect(LocationCodTransformCollector(collector, cod))
}
