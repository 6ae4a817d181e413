/*
 * Routing step: when the service type is BBS_GHEP_TUYEN, resets the view model's GC state to 0. It
 * then emits a single null for every type, so downstream collectors receive one value each time.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.changeRoutingFlatMap(
    listService: BbsService,
    value: CreateOrderBbsGCViewModel
) {
    // Only BBS_GHEP_TUYEN triggers the update; BBS_NGUYEN_TUYEN and all other types skip it.
    if (listService.type != TypeBBS.BBS_NGUYEN_TUYEN.id) {
        if (listService.type == TypeBBS.BBS_GHEP_TUYEN.id) {
            value.updateStateGC(0)
        }
    }
    val getDetailPosition = flowOf(null)
    emitAll(
        getDetailPosition
    )
}
