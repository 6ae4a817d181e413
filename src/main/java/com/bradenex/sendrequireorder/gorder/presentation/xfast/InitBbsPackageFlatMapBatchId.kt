package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class InitBbsPackageFlatMapBatchId(private val model: GCreateXfastOrderViewModel) {

    /**
     * Emits the batch id reload flow of the new shift flow or of the local one.
     */
    @ExperimentalCoroutinesApi
    @DelicateCoroutinesApi
    @FlowPreview
    suspend fun FlowCollector<Any?>.invoke(it: Pair<String, String>) {
        // Only isFlowShiftNew picks the branch: a forced reload on the new flow, otherwise the
        // interface's default (not forced).
        val res = if (model.isFlowShiftNew()) {
            model.reloadBatchId(true)
        } else {
            model.reloadBatchId()
        }
        emitAll(res)
    }
}
