/*
 * Re-emits each value of the view model's feeShipNC flow into this collector, suspending until
 * that flow completes.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<BbsFeeService?>.emitFeeShipNC(
    viewModel: CreateScriptSessionBBSViewModel,
    changed: Boolean,
) {
    emitAll(viewModel.feeShipNC)
}
