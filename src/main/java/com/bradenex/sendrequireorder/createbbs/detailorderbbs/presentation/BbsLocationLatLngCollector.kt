/*
 * Each incoming DTO, or null, becomes one nullable point list that is forwarded, so downstream
 * gets exactly one emission per upstream item.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.sendrequireorder.dto.BbsPointLocationDTO

import kotlinx.coroutines.flow.FlowCollector

import vn.bradenex.gmap.service.model.location.LatLng

/** Converts suggested hamlet nodes to LatLng points, missing coordinates becoming 0.0. */
class BbsLocationLatLngCollector(
    private val collector: FlowCollector<List<LatLng>?>,
) : FlowCollector<BbsPointLocationDTO?> {
    override suspend fun emit(value: BbsPointLocationDTO?) {
        // A null DTO or null node list gives a null list, not an empty one; a node with lat 10.5
        // and no lon becomes (10.5, 0.0).
        val list =
            value?.suggestHamletNodes?.map { dto ->
                LatLng(dto?.lat ?: 0.0, dto?.lon ?: 0.0)
            }
        collector.emit(list)
    }
}
