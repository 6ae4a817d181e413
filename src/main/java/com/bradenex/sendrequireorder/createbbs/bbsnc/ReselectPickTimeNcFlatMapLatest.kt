/*
 * For each incoming pair, asks the view model for delivery times using its routing, the session's
 * time model and the delivery state, then reshapes them with ReselectPickTimeNcTransform.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ReselectPickTimeNcFlatMapLatest(private val viewModel: CreateOrderBbsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {

        // Any value that is not a Pair throws here.
        val pair = value as Pair<BbsActionSession, *>

        // transformLatest cancels an unfinished transform when the next delivery-time value
        // arrives.
        val flow =
            viewModel.getDeliveryTimeNC(
                viewModel.mBbsRouting,
                pair.first.timeModel,
                viewModel.bbsDeliveryState.value
            ).transformLatest(
                ReselectPickTimeNcTransform(
                    pair
                )
            )

        collector.emitAll(
            flow
        )
    }
}
