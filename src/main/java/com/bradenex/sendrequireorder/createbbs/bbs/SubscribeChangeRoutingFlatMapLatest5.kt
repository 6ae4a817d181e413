/*
 * Reacts to a service by updating view-model state according to its type, rebuilding the map, then
 * emitting a single null to the given collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal class SubscribeChangeRoutingFlatMapLatest5(
    private val model: CreatePackageBbsViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, service: BbsService) {
        // A type that matches neither id leaves the state untouched, but setupMap still runs.
        if (service.type == TypeBBS.BBS_NGUYEN_TUYEN.id) model.updateStateNC() else if (service.type == TypeBBS.BBS_GHEP_TUYEN.id) model.updateStateGC()
        model.setupMap()
        flowOf(null).collect(collector)
    }
}
