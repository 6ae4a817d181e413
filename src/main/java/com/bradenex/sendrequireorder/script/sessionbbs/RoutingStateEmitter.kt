/*
 * Updates the view model's NC state when the service type matches the BBS_NGUYEN_TUYEN id, then
 * emits one null, so collectors receive that null only after the update.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Boolean?>.emitRoutingState(
    viewModel: CreateScriptSessionBBSViewModel,
    service: BbsService,
) {
    if (service.type == TypeBBS.BBS_NGUYEN_TUYEN.id) {
        viewModel.updateStateNC()
    }
    emitAll(flowOf(null))
}
