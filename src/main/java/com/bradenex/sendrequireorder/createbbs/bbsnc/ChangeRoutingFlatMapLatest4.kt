/*
 * Applies the state update that matches the service's type to the view model, rebuilds the map,
 * then emits one null value.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * cập nhật map
 */
class ChangeRoutingFlatMapLatest4(
    private val model: CreateOrderBbsViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        service: BbsService
    ) {
        // Unmatched type ids skip the state update but still run setupMap.
        when (service.type) {
            TypeBBS.BBS_NGUYEN_TUYEN.id -> {
                model.updateStateNC()
            }
            TypeBBS.BBS_GHEP_TUYEN.id -> {
                model.updateStateGC()
            }
        }
        model.setupMap()
        // Emission happens only after setupMap returns.
        collector.emitAll(flowOf(null))
    }
}
