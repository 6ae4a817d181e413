/*
 * Recalculates the shipping fee for a money event and forwards the result flow to the collector.
 * NC-type orders use the NC fee flow; other orders use the GC fee flow for the event's position,
 * pick address and tags.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

inline class DeliveryMoneyFeeFlatMapLatest(private val viewModel: GCreateBbsOrderViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val orderMoneyAction = value as OrderMoneyAction
        collector.emitAll(if (viewModel.isTypeNC()) viewModel.getFeeShipNC()
        else viewModel.getFeeShipGC(orderMoneyAction.position, viewModel.getPickAddress(), viewModel.getTags()))
    }
}
