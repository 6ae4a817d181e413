/*
 * Ignores its value and forwards every item of viewModel.getFeeShipNC(), suspending until that
 * flow completes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("NOTHING_TO_INLINE")
suspend inline fun FlowCollector<Any?>.showPickTimeNcFlatMapLatest3(viewModel: GCreateBbsOrderViewModel, value: Any?) =
    emitAll(viewModel.getFeeShipNC())
