/*
 * Emits a routing into the receiving collector: a null value falls back to all items of
 * viewModel.getBbsRouting(), any other value is emitted once.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@Suppress("NOTHING_TO_INLINE")
suspend inline fun FlowCollector<Any?>.showPickTimeNcFlatMapLatest1(viewModel: GCreateBbsOrderViewModel, value: Any?) {
    if (value == null)
        return emitAll(viewModel.getBbsRouting())
    // A non-null value that is not a BbsRouting throws ClassCastException here.
    return emitAll(flowOf(value as BbsRouting))
}
