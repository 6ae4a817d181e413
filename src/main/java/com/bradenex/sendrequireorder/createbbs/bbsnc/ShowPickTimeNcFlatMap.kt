/*
 * Supplies routing downstream. A non-null upstream routing is emitted once, and otherwise routing
 * is fetched from the view model with null results dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<Any>.emitPickTimeNc(any: Any?, viewModel: CreateOrderBbsViewModel) {
    // A non-null value of another type throws ClassCastException.
    val bbsRouting = any as BbsRouting?
    val flow = if (bbsRouting != null) flowOf(bbsRouting) else viewModel.getBbsRouting().filterNotNull()
    emitAll(flow)
}
