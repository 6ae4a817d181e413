/*
 * Pushes true into the view model's _isChangeFeeShipStateNC as a fee and shipping change signal,
 * then emits a single true downstream.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<Boolean>.emitFeeShipChange(viewModel: CreateScriptSessionBBSViewModel, value: PolicyModel?) {
    viewModel._isChangeFeeShipStateNC.tryEmit(true)
    emitAll(flowOf(true))
}
