package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodLocation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import vn.bradenex.gmap.service.model.location.LatLng

/** Transforms COD location results into LatLng points for the given collector. */
class LocationCodTransform(
    private val source: Flow<Result<CodLocation>>,
) {
    suspend fun invoke(collector: FlowCollector<LatLng>) {
        // Suspends until source completes. Result is covariant, so Result<CodLocation> fits the
        // Result<CodLocation?> collector.
        source.collect(LocationCodCollector(collector))
    }
}
