/*
 * Wraps a flow of location DTOs so that each item, null included, reaches the collector as a
 * nullable list of points, converted afresh on each collection.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.sendrequireorder.dto.BbsPointLocationDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import vn.bradenex.gmap.service.model.location.LatLng

class BbsLatLngFlow(
    private val source: Flow<BbsPointLocationDTO?>,
) : Flow<List<LatLng>?> {
    override suspend fun collect(collector: FlowCollector<List<LatLng>?>) {
        source.collect(BbsLocationLatLngCollector(collector))
    }
}
