/*
 * Turns a session-and-routing pair into a flow that asks the view model for NC delivery times and
 * emits the session once per result, via ReselectPickTimeNcLatest.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ReselectPickTimeNcFlatMapLatest(private val viewModel: CreatePackageBbsViewModel) :
    suspend FlowCollector<Any?>.(Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val result = value as Pair<BbsActionSession, BbsRouting>
        // Routing is read from viewModel.mBbsRouting, not from the pair; only the session's
        // timeModel comes from the pair.
        val resultFlow = viewModel.getDeliveryTimeNC(
            viewModel.mBbsRouting,
            result.first.timeModel,
            viewModel.bbsDeliveryState.value
        ).transformLatest(ReselectPickTimeNcLatest(result))
        collector.emitAll(resultFlow)
    }
}
