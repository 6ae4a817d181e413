/*
 * Re-emits every value of the view model's bbsRouting flow into this collector, suspending until
 * that flow completes.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Double?>.emitBbsRouting(
    viewModel: CreateScriptSessionBBSViewModel,
    changed: Boolean,
) {
    emitAll(viewModel.bbsRouting)
}
