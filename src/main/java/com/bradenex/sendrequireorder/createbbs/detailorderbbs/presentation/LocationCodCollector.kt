/*
 * Turns each successful COD location result into one point and emits nothing for failures, so
 * downstream can see fewer items than upstream when errors occur.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodLocation

import kotlinx.coroutines.flow.FlowCollector

import vn.bradenex.gmap.service.model.location.LatLng

/** Emits a LatLng for each successful result; failures are skipped. */
class LocationCodCollector(
    private val collector: FlowCollector<LatLng>,
) : FlowCollector<Result<CodLocation?>> {
    override suspend fun emit(value: Result<CodLocation?>) {
        // A successful Result that holds null still emits, as the point (0.0, 0.0).
        if (value.isSuccess) {
            val location = value.getOrNull()
            collector.emit(
                LatLng(
                    location?.lat ?: 0.0,
                    location?.lng ?: 0.0,
                ),
            )
        }
    }
}
