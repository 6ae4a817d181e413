/*
 * Copies each location result onto the shared route object and passes that route downstream.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.CodLocation
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import kotlinx.coroutines.flow.FlowCollector

internal class LocationCodTransformCollector(
    private val collector: FlowCollector<RouteXfastDto>,
    private val cod: RouteXfastDto,
) : FlowCollector<Result<CodLocation?>> {
    override suspend fun emit(value: Result<CodLocation?>) {
        if (value.isSuccess) {
            // A success holding null sets both latCod and lngCod to null; the same cod instance is
            // changed and re-emitted for every value.
            val location = value.getOrNull()
            cod.latCod = location?.lat?.toDouble()
            cod.lngCod = location?.lng?.toDouble()
            collector.emit(cod)
        }
        // A failed lookup still passes the route on unchanged
        if (value.isFailure) collector.emit(cod)
    }
}
