/*
 * Reloads NC delivery times for a reselected pick time and re-emits that session once per result.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ReselectPickTimeNcLatest(
    private val viewModel: CreateOrderBbsGCViewModel
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(
        collector: FlowCollector<BbsActionSession>,
        value: Pair<BbsActionSession, BbsRouting>
    ) {
        // The routing is read from the view model rather than from the pair's second element. The
        // current delivery list is read once, at the moment invoke runs.
        collector.emitAll(
            viewModel.getDeliveryTimeNC(
                bbsRouting = viewModel.mBbsRouting,
                pickTime = value.first.timeModel,
                listDelivery = viewModel.bbsDeliveryState.value
            ).transformLatest {
                // Each delivery-time result is replaced by the selected session, so collectors see
                // the session itself rather than the delivery data.
                emit(value.first)
            })
    }

}
