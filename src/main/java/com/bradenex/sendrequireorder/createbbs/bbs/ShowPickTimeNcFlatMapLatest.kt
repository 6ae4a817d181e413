package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ShowPickTimeNcFlatMapLatest(
    private val viewModel: CreatePackageBbsViewModel,
) {

    // Uses the given routing when present, otherwise falls back to the view model's routing flow
    suspend fun invoke(collector: FlowCollector<Any?>, routingBbs: BbsRouting?) {
        // A given routing is emitted exactly once and then completes; the view model flow may keep
        // emitting.
        collector.emitAll(routingBbs?.let { flowOf(it) } ?: viewModel.getBbsRouting())
    }

}
